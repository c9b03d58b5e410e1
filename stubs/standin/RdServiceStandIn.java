package standin;

import android.content.Intent;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for a fingerprint reader and its RD service app (a device): answers a capture intent
 * with the PID_DATA that the app reads, errCode 0 for a good capture or the reader's error.
 */
public class RdServiceStandIn {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern F_TYPE = Pattern.compile("fType=\"([^\"]*)\"");

    /**
     * The result intent of a capture; errCode "0" is a good capture, any other an error.
     */
    public static Intent capture(Intent request, String errCode) {
        Matcher fType = F_TYPE.matcher(String.valueOf(request.getStringExtra("PID_OPTIONS")));
        String info = errCode.equals("0") ? "Capture Success" : "Capture timed out";
        // Skey, Hmac and Data are random Base64 here, where a real RD service returns the
        // encrypted capture.
        String pid = "<PidData>"
                + "<Resp errCode=\"" + errCode + "\" errInfo=\"" + info + "\" fCount=\"1\" fType=\""
                + (fType.find() ? fType.group(1) : "0") + "\" nmPoints=\"32\" qScore=\"76\"/>"
                + "<DeviceInfo dpId=\"STANDIN\" rdsId=\"" + request.getPackage() + "\" rdsVer=\"1.0\" mi=\"STANDIN\"/>"
                + "<Skey ci=\"20301231\">" + random(256) + "</Skey>"
                + "<Hmac>" + random(48) + "</Hmac>"
                + "<Data type=\"X\">" + random(512) + "</Data>"
                + "</PidData>";
        return new Intent().putExtra("PID_DATA", pid);
    }

    private static String random(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }
}
