package bean;

/**
 * One commodity of an issue: as entitled (from the server) or as issued (from the screen).
 */
public class DataIssuedCommodity {
    /**
     * These are kept as text. Sec_Issue_Commodity parses quantity and closingBalance with
     * Double.parseDouble, so both must be numeric strings.
     */
    public final String quantity;
    public final String commCode;
    public final String closingBalance;

    public DataIssuedCommodity(String commName, String quantity, String price, String commCode,
                               String closingBalance, String availedQty, String weighStatus) {
        this.quantity = quantity;
        this.commCode = commCode;
        this.closingBalance = closingBalance;
    }
}
