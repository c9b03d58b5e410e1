package util;

/**
 * PID_OPTIONS for the RD service capture intent (UIDAI RD service specification): one finger,
 * XML PID block, production environment. mantra() is for Mantra, standard() for the other
 * readers.
 */
public class PidOptions {
    public static String mantra() {
        return options("2");
    }

    public static String standard() {
        return options("0");
    }

    private static String options(String fingerType) {
        return "<?xml version=\"1.0\"?>"
                + "<PidOptions ver=\"1.0\">"
                + "<Opts fCount=\"1\" fType=\"" + fingerType + "\" iCount=\"0\" pCount=\"0\" format=\"0\""
                + " pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\"/>"
                + "<CustOpts/>"
                + "</PidOptions>";
    }
}
