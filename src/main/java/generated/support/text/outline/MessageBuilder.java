package generated.support.text.outline;

/**
 * Joins the parts of a dialog text.
 */
public class MessageBuilder {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
