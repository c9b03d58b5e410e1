package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's web server, which can't be had: a small JSON server on 127.0.0.1 seeded
 * from data.json beside it. It keeps its state while it runs: receipts add to the stock, issues
 * take from it, and the monthly reports are computed from what was received and issued.
 * Fingerprint authentication is a plain sign-in stand-in: a PID block whose Resp errCode is 0,
 * for a UID that the data knows, passes.
 */
public class StandInServer {
    private static final DateTimeFormatter ISSUE_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Pattern ERR_CODE = Pattern.compile("<Resp\\s[^>]*errCode=\"([^\"]*)\"");
    private static HttpServer server;
    private static String basePath;

    private JSONObject data;
    private final List<JSONObject> receipts = new ArrayList<>();
    private final List<JSONObject> issues = new ArrayList<>();

    /**
     * Serves the base address (such as http://127.0.0.1:8089/secretariat/) with the seed data;
     * a server already running there starts again from the seed data.
     */
    public static synchronized void start(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        if (server != null) {
            server.stop(0);
        }
        StandInServer state = new StandInServer();
        basePath = uri.getPath();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.createContext(basePath, state::handle);
        server.start();
    }

    private StandInServer() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            data = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        try {
            String endpoint = exchange.getRequestURI().getPath().substring(basePath.length());
            JSONObject request = new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            synchronized (this) {
                reply = answer(endpoint, request).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException | RuntimeException e) {
            status = 400;
            reply = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private JSONObject answer(String endpoint, JSONObject request) throws JSONException {
        JSONObject secretariat = secretariat(request.optString("secId"));
        if (secretariat == null) {
            return reply("101", endpoint.endsWith("Report") ? "respMsg" : "respMessage", "Invalid Secretariat ID");
        }
        switch (endpoint) {
            case "secretaryDetails": return secretaryDetails(secretariat);
            case "authenticate": return authenticate(secretariat, request);
            case "truckChits": return truckChits(secretariat);
            case "truckChitDetails": return truckChitDetails(secretariat, request.getString("tcNo"));
            case "receiveStock": return receiveStock(secretariat, request.getString("tcNo"));
            case "awcList": return awcList(secretariat);
            case "memberDetails": return memberDetails(secretariat, request.getString("awcId"));
            case "entitlement": return entitlement(secretariat, request.getString("awcId"), request.getString("uid"));
            case "issueCommodity": return issue(secretariat, request);
            case "stockReport":
            case "stockReceiptReport":
            case "transactionReport":
                return report(endpoint, secretariat, request.getInt("month"), request.getInt("year"));
            default: throw new IllegalArgumentException("Unknown request " + endpoint);
        }
    }

    private JSONObject secretaryDetails(JSONObject secretariat) throws JSONException {
        JSONArray secretaries = new JSONArray();
        for (JSONObject secretary : each(secretariat.getJSONArray("secretaries"))) {
            secretaries.put(new JSONObject().put("secretaryName", secretary.getString("secretaryName"))
                    .put("secretaryUid", secretary.getString("secretaryUid")));
        }
        JSONObject info = new JSONObject().put("session_id", UUID.randomUUID().toString())
                .put("secretary_id", secretariat.getString("secId"))
                .put("secretaryDetails", secretaries);
        for (String key : new String[]{"districtName", "cdpo_name", "cdpo_code", "secretariat_name"}) {
            info.put(key, secretariat.getString(key));
        }
        return reply("100", "respMessage", "Success").put("secretaryInfo", info);
    }

    private JSONObject authenticate(JSONObject secretariat, JSONObject request) throws JSONException {
        Matcher errCode = ERR_CODE.matcher(request.getString("pidData"));
        boolean captured = errCode.find() && errCode.group(1).equals("0");
        if (captured && knownUid(secretariat, request.getString("uid"))) {
            return reply("100", "respMessage", "Authentication Success").put("transactionFlow", "F")
                    .put("authTransactionCode", UUID.randomUUID().toString());
        }
        return reply("300", "respMessage", "Authentication Failed").put("transactionFlow", "N")
                .put("authTransactionCode", "");
    }

    private boolean knownUid(JSONObject secretariat, String uid) throws JSONException {
        for (JSONObject secretary : each(secretariat.getJSONArray("secretaries"))) {
            if (secretary.getString("secretaryUid").equals(uid)) {
                return true;
            }
        }
        for (JSONObject awc : each(secretariat.getJSONArray("awcs"))) {
            for (JSONObject member : each(awc.getJSONArray("members"))) {
                if (member.getString("uid").equals(uid)) {
                    return true;
                }
            }
        }
        return false;
    }

    private JSONObject truckChits(JSONObject secretariat) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject chit : each(secretariat.getJSONArray("truckChits"))) {
            if (!chit.optBoolean("received")) {
                list.put(new JSONObject().put("truck_chit_id", chit.getString("truck_chit_id")));
            }
        }
        if (list.length() == 0) {
            return reply("101", "respMessage", "No truck chits pending");
        }
        return reply("100", "respMessage", "Success").put("tcList", list);
    }

    private JSONObject truckChitDetails(JSONObject secretariat, String tcNo) throws JSONException {
        JSONObject chit = chit(secretariat, tcNo);
        if (chit == null) {
            return reply("101", "respMessage", "Invalid truck chit");
        }
        JSONArray details = new JSONArray();
        for (JSONObject item : each(chit.getJSONArray("commodities"))) {
            JSONObject commodity = commodity(item.getString("commCode"));
            details.put(new JSONObject().put("commName", commodity.getString("commName"))
                    .put("commCode", item.getString("commCode"))
                    .put("dispatchedQty", item.getString("dispatchedQty"))
                    .put("no_of_bags", item.getString("no_of_bags"))
                    .put("unit_type", commodity.getString("unit_type")));
        }
        JSONObject tcDetails = new JSONObject().put("commodityDetails", details);
        for (String key : new String[]{"ro_number", "alloted_month", "alloted_year", "dispatched_date"}) {
            tcDetails.put(key, chit.getString(key));
        }
        return reply("100", "respMessage", "Success").put("tcDetails", tcDetails);
    }

    private JSONObject receiveStock(JSONObject secretariat, String tcNo) throws JSONException {
        JSONObject chit = chit(secretariat, tcNo);
        if (chit == null || chit.optBoolean("received")) {
            return reply("101", "respMessage", "Truck chit " + tcNo + " is already received");
        }
        JSONObject stock = secretariat.getJSONObject("stock");
        for (JSONObject item : each(chit.getJSONArray("commodities"))) {
            String code = item.getString("commCode");
            double quantity = Double.parseDouble(item.getString("dispatchedQty"));
            stock.put(code, stock.optDouble(code, 0) + quantity);
            receipts.add(new JSONObject().put("secId", secretariat.getString("secId")).put("commCode", code)
                    .put("qty", quantity).put("truck_chit_no", tcNo).put("truck_no", chit.getString("truck_no"))
                    .put("date", LocalDate.now().toString()));
        }
        chit.put("received", true);
        return reply("100", "respMessage", "Stock received successfully");
    }

    private JSONObject awcList(JSONObject secretariat) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject awc : each(secretariat.getJSONArray("awcs"))) {
            list.put(new JSONObject().put("icds_id", awc.getString("icds_id")));
        }
        return reply("100", "respMessage", "Success").put("awcList", list);
    }

    private JSONObject memberDetails(JSONObject secretariat, String awcId) throws JSONException {
        JSONObject awc = awc(secretariat, awcId);
        if (awc == null) {
            return reply("101", "respMessage", "No members found for " + awcId);
        }
        JSONArray members = new JSONArray();
        for (JSONObject member : each(awc.getJSONArray("members"))) {
            members.put(new JSONObject().put("memberNameen", member.getString("memberNameen"))
                    .put("uid", member.getString("uid")));
        }
        return reply("100", "respMessage", "Success").put("ercDetails", new JSONObject().put("memberDetails", members));
    }

    private JSONObject entitlement(JSONObject secretariat, String awcId, String uid) throws JSONException {
        if (awc(secretariat, awcId) == null) {
            return reply("101", "respMessage", "No members found for " + awcId);
        }
        JSONObject entitlement = data.getJSONObject("entitlement");
        JSONObject stock = secretariat.getJSONObject("stock");
        JSONArray details = new JSONArray();
        for (Iterator<String> codes = entitlement.keys(); codes.hasNext(); ) {
            String code = codes.next();
            JSONObject commodity = commodity(code);
            double availed = availed(uid, code);
            details.put(new JSONObject().put("commcode", code)
                    .put("commNameen", commodity.getString("commName"))
                    .put("measureUnit", commodity.getString("unit_type"))
                    .put("totQty", plain(Math.max(0, entitlement.getDouble(code) - availed)))
                    .put("price", commodity.getString("price"))
                    .put("closingBal", plain(stock.optDouble(code, 0)))
                    .put("availedQty", plain(availed))
                    .put("weighStatus", commodity.getString("weighStatus")));
        }
        return reply("100", "respMessage", "Success").put("ercDetails", new JSONObject().put("entitlementDetails", details));
    }

    private JSONObject issue(JSONObject secretariat, JSONObject request) throws JSONException {
        JSONObject awc = awc(secretariat, request.getString("awcId"));
        String uid = request.getString("uid");
        if (awc == null || !knownUid(secretariat, uid)) {
            return reply("101", "respMessage", "Invalid member");
        }
        JSONObject stock = secretariat.getJSONObject("stock");
        JSONObject entitlement = data.getJSONObject("entitlement");
        List<JSONObject> items = each(request.getJSONArray("commodities"));
        double total = 0;
        for (JSONObject item : items) {
            String code = item.getString("commCode");
            double quantity = Double.parseDouble(item.getString("qty"));
            String name = commodity(code).getString("commName");
            if (quantity > stock.optDouble(code, 0)) {
                return reply("102", "respMessage", "Insufficient stock of " + name);
            }
            if (quantity > entitlement.optDouble(code, 0) - availed(uid, code)) {
                return reply("105", "respMessage", "Quantity of " + name + " is more than the entitlement");
            }
            total += quantity;
        }
        if (total == 0) {
            return reply("103", "respMessage", "No quantity issued");
        }
        for (JSONObject item : items) {
            String code = item.getString("commCode");
            double quantity = Double.parseDouble(item.getString("qty"));
            if (quantity > 0) {
                stock.put(code, stock.getDouble(code) - quantity);
                issues.add(new JSONObject().put("secId", secretariat.getString("secId")).put("commCode", code)
                        .put("qty", quantity).put("uid", uid).put("awc_id", awc.getString("icds_id"))
                        .put("awc_name", awc.getString("awc_name")).put("date", LocalDate.now().toString()));
            }
        }
        return reply("100", "respMessage", "Commodities issued successfully");
    }

    private JSONObject report(String endpoint, JSONObject secretariat, int month, int year) throws JSONException {
        String secId = secretariat.getString("secId");
        List<JSONObject> monthReceipts = inMonth(receipts, secId, month, year);
        List<JSONObject> monthIssues = inMonth(issues, secId, month, year);
        JSONArray rows = new JSONArray();
        if (endpoint.equals("stockReport") && !(monthReceipts.isEmpty() && monthIssues.isEmpty())) {
            LocalDate monthEnd = LocalDate.of(year, month, 1).plusMonths(1).minusDays(1);
            JSONObject stock = secretariat.getJSONObject("stock");
            for (Iterator<String> codes = data.getJSONObject("commodities").keys(); codes.hasNext(); ) {
                String code = codes.next();
                JSONObject commodity = commodity(code);
                // The stock now, less what came in after the month, plus what went out after it.
                double closing = stock.optDouble(code, 0) - sum(after(receipts, secId, monthEnd), code)
                        + sum(after(issues, secId, monthEnd), code);
                rows.put(new JSONObject().put("schemeName", commodity.getString("schemeName"))
                        .put("commName", commodity.getString("commName"))
                        .put("unit_type", commodity.getString("unit_type"))
                        .put("closingBalance", plain(closing))
                        .put("issuedQty", plain(sum(monthIssues, code)))
                        .put("receipt_qty", plain(sum(monthReceipts, code))));
            }
        } else if (endpoint.equals("stockReceiptReport")) {
            for (JSONObject receipt : monthReceipts) {
                JSONObject commodity = commodity(receipt.getString("commCode"));
                rows.put(new JSONObject().put("truck_chit_no", receipt.getString("truck_chit_no"))
                        .put("truck_no", receipt.getString("truck_no"))
                        .put("unit_type", commodity.getString("unit_type"))
                        .put("commName", commodity.getString("commName"))
                        .put("receipt_qty", plain(receipt.getDouble("qty"))));
            }
        } else if (endpoint.equals("transactionReport")) {
            for (JSONObject issue : monthIssues) {
                JSONObject commodity = commodity(issue.getString("commCode"));
                rows.put(new JSONObject().put("awc_id", issue.getString("awc_id"))
                        .put("awc_name", issue.getString("awc_name"))
                        .put("issue_date", LocalDate.parse(issue.getString("date")).format(ISSUE_DATE))
                        .put("unit_type", commodity.getString("unit_type"))
                        .put("commName", commodity.getString("commName"))
                        .put("issuedQty", plain(issue.getDouble("qty"))));
            }
        }
        if (rows.length() == 0) {
            return reply("101", "respMsg", "No records found for the month");
        }
        return reply("100", "respMsg", "Success").put("stockReport", rows);
    }

    private double availed(String uid, String code) throws JSONException {
        LocalDate today = LocalDate.now();
        double availed = 0;
        for (JSONObject issue : issues) {
            LocalDate date = LocalDate.parse(issue.getString("date"));
            if (issue.getString("uid").equals(uid) && issue.getString("commCode").equals(code)
                    && date.getMonthValue() == today.getMonthValue() && date.getYear() == today.getYear()) {
                availed += issue.getDouble("qty");
            }
        }
        return availed;
    }

    private static List<JSONObject> inMonth(List<JSONObject> records, String secId, int month, int year) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : records) {
            LocalDate date = LocalDate.parse(record.getString("date"));
            if (record.getString("secId").equals(secId) && date.getMonthValue() == month && date.getYear() == year) {
                found.add(record);
            }
        }
        return found;
    }

    private static List<JSONObject> after(List<JSONObject> records, String secId, LocalDate day) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : records) {
            if (record.getString("secId").equals(secId) && LocalDate.parse(record.getString("date")).isAfter(day)) {
                found.add(record);
            }
        }
        return found;
    }

    private static double sum(List<JSONObject> records, String code) throws JSONException {
        double total = 0;
        for (JSONObject record : records) {
            if (record.getString("commCode").equals(code)) {
                total += record.getDouble("qty");
            }
        }
        return total;
    }

    private JSONObject secretariat(String secId) throws JSONException {
        for (JSONObject secretariat : each(data.getJSONArray("secretariats"))) {
            if (secretariat.getString("secId").equals(secId)) {
                return secretariat;
            }
        }
        return null;
    }

    private static JSONObject chit(JSONObject secretariat, String tcNo) throws JSONException {
        for (JSONObject chit : each(secretariat.getJSONArray("truckChits"))) {
            if (chit.getString("truck_chit_id").equals(tcNo)) {
                return chit;
            }
        }
        return null;
    }

    private static JSONObject awc(JSONObject secretariat, String awcId) throws JSONException {
        for (JSONObject awc : each(secretariat.getJSONArray("awcs"))) {
            if (awc.getString("icds_id").equals(awcId)) {
                return awc;
            }
        }
        return null;
    }

    private JSONObject commodity(String code) throws JSONException {
        return data.getJSONObject("commodities").getJSONObject(code);
    }

    private static JSONObject reply(String code, String messageKey, String message) throws JSONException {
        return new JSONObject().put("respCode", code).put(messageKey, message);
    }

    private static List<JSONObject> each(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private static String plain(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
