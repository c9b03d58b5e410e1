package bean;

/**
 * One person listed in a table of secretaries or AWC members.
 */
public class Beneficiary {
    /**
     * False until select() is called, and nothing in this class ever sets it back.
     */
    public boolean selected;

    public Beneficiary(String id, String name, String uid, String status) {
    }

    public void select() {
        selected = true;
    }
}
