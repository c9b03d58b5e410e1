package bean;

/**
 * One commodity of a received truck chit.
 */
public class Sec_Commodity_Bean {
}
