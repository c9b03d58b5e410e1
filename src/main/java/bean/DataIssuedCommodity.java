package bean;

/**
 * One commodity of an issue: as entitled (from the server) or as issued (from the screen).
 */
public class DataIssuedCommodity {
    public final String commName;
    public final String quantity;
    public final String price;
    public final String commCode;
    public final String closingBalance;
    public final String availedQty;
    public final String weighStatus;

    public DataIssuedCommodity(String commName, String quantity, String price, String commCode,
                               String closingBalance, String availedQty, String weighStatus) {
        this.commName = commName;
        this.quantity = quantity;
        this.price = price;
        this.commCode = commCode;
        this.closingBalance = closingBalance;
        this.availedQty = availedQty;
        this.weighStatus = weighStatus;
    }
}
