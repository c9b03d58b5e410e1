package bean;

/**
 * One person listed in a table of secretaries or AWC members.
 */
public class Beneficiary {
    public final String id;
    public final String name;
    public final String uid;
    public final String status;
    public boolean selected;

    public Beneficiary(String id, String name, String uid, String status) {
        this.id = id;
        this.name = name;
        this.uid = uid;
        this.status = status;
    }

    public void select() {
        selected = true;
    }
}
