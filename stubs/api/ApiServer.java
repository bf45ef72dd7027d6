/*
 * Stand-in for the app's PHP API server (the 22 scripts named in API/URLEndpoints, on
 * www.paynest.example/app/api/) and for the Firebase Realtime Database node "version_code".
 * JDK only. State lives in memory, seeded from a JSON data file (see data.json beside this file).
 *
 * Start:  java stubs/api/ApiServer.java <port> <data file>      e.g. 8080 stubs/api/data.json
 * Point the app at it with -Dsuccesslanka.api.base=http://127.0.0.1:<port>/
 * and -Dsuccesslanka.database.url=http://127.0.0.1:<port>
 *
 * Protocol. Every script is "POST /<script>.php" (any path prefix; the last path segment picks
 * the script) with an application/x-www-form-urlencoded body. Every answer is JSON:
 *   {"status":"success", ...fields below}  or  {"status":"error","message":"<why>"}
 * Users are picked by their user ID ("user_id" in the data) unless said otherwise.
 *   sign_in.php              user_name, pass        -> user {user_id,id_no,first_name,last_name,
 *                                                      nick_name,nic,mobile,whatsapp,email,fund_code}
 *   get_balance.php          user                   -> balance, subscription_active
 *   get_reload_commission.php user                  -> commission (sum of amount - net_amount over
 *                                                      the user's successful transactions)
 *   get_provider_details.php type                   -> providers [{code,name,commission}]
 *   recharge_prepaid.php     user_a, mobile, amount, provider   (a "prepaid" provider code)
 *   recharge_postpaid.php    user_a, mobile, amount, company    (a bill provider code: postpaid,
 *                                       landline, internet, tv, insurance, money, finance, services, other)
 *   recharge_utility.php     user_a, mobile, amount, company    (a "utility" provider code)
 *                            -> message, transaction_id, reference. The amount (> 0) must not exceed the
 *                               balance; it is taken from it and a transaction is recorded with
 *                               net_amount = amount less the provider's commission %, status "000",
 *                               inquiry_status "0".
 *   transfer_cash.php        user_k, cash, type (4 bank, 7 wallet) -> message. Needs transfer_enabled,
 *                               0 < cash <= pending, and saved bank details for a bank transfer. Lowers
 *                               pending, adds -cash to withdrawals, records a statement line; a wallet
 *                               transfer also adds cash to the balance.
 *   get_balance_summary.php  user                   -> earnings, withdrawals, pending, transfer_enabled
 *   get_all_statements.php   user                   -> statements [{date,description,amount,claim_status}]
 *   send_invite.php          user_name (user ID), first_name, last_name -> code (new invite entry)
 *   get_invites.php          user_name (user ID)    -> invites [{first_name,last_name,reg_date,nick_name,
 *                               nic,contact_no,code}] and invite_url, or error_url (a message) when
 *                               the subscription has expired
 *   add_slip_data.php        user_name (user ID), bank, ref, amount, slip_date (y/M/d),
 *                            slip_image (base64 JPEG) -> message; the slip is stored with status "0"
 *   get_uploaded_slips.php   user_name (user ID)    -> slips [{id,bank,amount,ref,date,status,comment,
 *                               image_url}]; image_url is "http://<this host:port>/slips/<id>.jpg"
 *   get_all_banks.php        (none)                 -> banks [{code,name}], branches [{code,name,bank_code}]
 *   get_bank_details.php     user                   -> account {holder_name,account_no,bank_name,
 *                                                      branch_name} or null when none is saved
 *   add_bank_details.php     user, hname, accnumber, bname (bank code), brname (branch code)
 *                                                   -> message, account (as above)
 *   add_complaint.php        id (transaction ID)    -> message; needs status "000" and inquiry "0",
 *                                                      sets inquiry_status "1"
 *   update_profile.php       user_id (the user's ID number), email_address, whatsapp_no (9 digits)
 *                                                   -> message; stores the e-mail and "94" + the number
 *   get_topup_log.php        user                   -> topups [{date,amount,type}]
 *   get_transactions.php     user                   -> transactions [{id,reference,type,number,amount,
 *                               net_amount,date,status,inquiry_status,complain_ref}], newest first
 *   get_auto_fund_code.php   user                   -> code
 * Dates are "yyyy-MM-dd HH:mm:ss" (statement and invite dates "yyyy-MM-dd").
 * Also: "GET /version_code.json" -> the bare value (the realtime DB's REST form), and
 * "GET /slips/<id>.jpg" -> an uploaded slip image.
 */
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class ApiServer {

    private static final List<String> BILL_TYPES = List.of("postpaid", "landline", "internet", "tv",
            "insurance", "money", "finance", "services", "other");

    private final HttpServer server;
    private final Map<String, Object> state;
    private final Map<String, byte[]> slipImages = new HashMap<>();
    private final Random random = new Random();
    private int nextTransactionId = 1;
    private int nextSlipId = 1;

    public static void main(String[] args) throws IOException {
        ApiServer server = start(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), Paths.get(args[1]));
        System.out.println("API stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    public static ApiServer start(InetSocketAddress address, Path dataFile) throws IOException {
        return new ApiServer(address, dataFile);
    }

    @SuppressWarnings("unchecked")
    private ApiServer(InetSocketAddress address, Path dataFile) throws IOException {
        state = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        for (Map<String, Object> user : users()) {
            for (Map<String, Object> t : list(user, "transactions")) {
                nextTransactionId = Math.max(nextTransactionId, Integer.parseInt(str(t, "id")) + 1);
            }
        }
        server = HttpServer.create(address, 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] image;
                synchronized (this) {
                    image = slipImages.get(name);
                }
                // Only this exact path answers as the Realtime Database REST API does. Any other
                // .json path gets 404 here, where that API answers 200 with null for a location
                // holding no data.
                if (path.equals("/version_code.json")) {
                    send(ex, 200, "application/json", Json.write(state.get("version_code")).getBytes(StandardCharsets.UTF_8));
                } else if (path.startsWith("/slips/") && image != null) {
                    send(ex, 200, "image/jpeg", image);
                } else {
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            // Any method other than GET, including a PUT or DELETE on /version_code.json, is
            // treated here as a script call and gets an error answer. The Realtime Database REST
            // API would instead write or remove the value where its rules allow.
            Map<String, String> params = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + port();
            Map<String, Object> answer;
            try {
                answer = new LinkedHashMap<>();
                answer.put("status", "success");
                synchronized (this) {
                    answer.putAll(dispatch(name, params, host));
                }
            } catch (ApiError e) {
                answer = new LinkedHashMap<>();
                answer.put("status", "error");
                answer.put("message", e.getMessage());
            }
            send(ex, 200, "application/json", Json.write(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> dispatch(String script, Map<String, String> p, String host) {
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, Object> user;
        switch (script) {
            case "sign_in.php":
                user = find(users(), "user_name", need(p, "user_name"));
                if (user == null || !str(user, "password").equals(need(p, "pass"))) {
                    throw new ApiError("Invalid user name or password.");
                }
                Map<String, Object> userFields = new LinkedHashMap<>();
                for (String k : new String[]{"user_id", "id_no", "first_name", "last_name", "nick_name", "nic",
                        "mobile", "whatsapp", "email", "fund_code"}) {
                    userFields.put(k, user.get(k));
                }
                answer.put("user", userFields);
                break;
            case "get_balance.php":
                user = user(p, "user");
                answer.put("balance", user.get("balance"));
                answer.put("subscription_active", user.get("subscription_active"));
                break;
            case "get_reload_commission.php":
                user = user(p, "user");
                double commission = 0;
                for (Map<String, Object> t : list(user, "transactions")) {
                    if (str(t, "status").equals("000")) commission += num(t, "amount") - num(t, "net_amount");
                }
                answer.put("commission", round(commission));
                break;
            case "get_provider_details.php":
                Object providers = map(state, "providers").get(need(p, "type"));
                if (providers == null) throw new ApiError("Unknown provider type.");
                answer.put("providers", providers);
                break;
            case "recharge_prepaid.php":
                return pay(p, "provider", List.of("prepaid"));
            case "recharge_postpaid.php":
                return pay(p, "company", BILL_TYPES);
            case "recharge_utility.php":
                return pay(p, "company", List.of("utility"));
            case "transfer_cash.php":
                return transfer(p);
            case "get_balance_summary.php":
                user = user(p, "user");
                for (String k : new String[]{"earnings", "withdrawals", "pending", "transfer_enabled"}) {
                    answer.put(k, user.get(k));
                }
                break;
            case "get_all_statements.php":
                answer.put("statements", list(user(p, "user"), "statements"));
                break;
            case "send_invite.php":
                user = user(p, "user_name");
                String first = need(p, "first_name").trim(), last = need(p, "last_name").trim();
                if (first.isEmpty() || last.isEmpty()) throw new ApiError("First and last name are required.");
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < 8; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
                Map<String, Object> invite = new LinkedHashMap<>();
                invite.put("first_name", first);
                invite.put("last_name", last);
                invite.put("reg_date", format("yyyy-MM-dd", new Date()));
                invite.put("nick_name", "");
                invite.put("nic", "");
                invite.put("contact_no", "");
                invite.put("code", code.toString());
                list(user, "invites").add(0, invite);
                answer.put("code", code.toString());
                break;
            case "get_invites.php":
                user = user(p, "user_name");
                answer.put("invites", list(user, "invites"));
                if (Boolean.TRUE.equals(user.get("subscription_active"))) {
                    answer.put("invite_url", "https://www.invite-portal.example/join/" + str(user, "user_id"));
                } else {
                    answer.put("error_url", "Your subscription has expired. Renew it to invite friends.");
                }
                break;
            case "add_slip_data.php":
                return addSlip(p);
            case "get_uploaded_slips.php":
                List<Object> slips = new ArrayList<>();
                for (Map<String, Object> slip : list(user(p, "user_name"), "slips")) {
                    Map<String, Object> s = new LinkedHashMap<>(slip);
                    if (slipImages.containsKey(str(slip, "id") + ".jpg")) {
                        s.put("image_url", "http://" + host + "/slips/" + str(slip, "id") + ".jpg");
                    }
                    slips.add(s);
                }
                answer.put("slips", slips);
                break;
            case "get_all_banks.php":
                List<Object> banks = new ArrayList<>(), branches = new ArrayList<>();
                for (Map<String, Object> bank : list(state, "banks")) {
                    banks.add(Map.of("code", bank.get("code"), "name", bank.get("name")));
                    for (Map<String, Object> branch : list(bank, "branches")) {
                        branches.add(Map.of("code", branch.get("code"), "name", branch.get("name"), "bank_code", bank.get("code")));
                    }
                }
                answer.put("banks", banks);
                answer.put("branches", branches);
                break;
            case "get_bank_details.php":
                answer.put("account", user(p, "user").get("bank_account"));
                break;
            case "add_bank_details.php":
                return addBankDetails(p);
            case "add_complaint.php":
                String id = need(p, "id");
                Map<String, Object> transaction = null;
                for (Map<String, Object> each : users()) {
                    if (transaction == null) transaction = find(list(each, "transactions"), "id", id);
                }
                if (transaction == null) throw new ApiError("Transaction not found.");
                if (!str(transaction, "inquiry_status").equals("0")) {
                    throw new ApiError("A complaint is already logged for this transaction.");
                }
                if (!str(transaction, "status").equals("000")) {
                    throw new ApiError("Complaints can be logged for successful transactions only.");
                }
                transaction.put("inquiry_status", "1");
                answer.put("message", "Your complaint for transaction " + str(transaction, "reference") + " has been logged.");
                break;
            case "update_profile.php":
                user = find(users(), "id_no", need(p, "user_id"));
                if (user == null) throw new ApiError("User not found.");
                String email = need(p, "email_address").trim(), whatsapp = need(p, "whatsapp_no").trim();
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("Enter a valid e-mail address.");
                if (!whatsapp.matches("\\d{9}")) throw new ApiError("Enter a valid WhatsApp number.");
                user.put("email", email);
                user.put("whatsapp", "94" + whatsapp);
                answer.put("message", "Your profile has been updated.");
                break;
            case "get_topup_log.php":
                answer.put("topups", list(user(p, "user"), "topups"));
                break;
            case "get_transactions.php":
                answer.put("transactions", list(user(p, "user"), "transactions"));
                break;
            case "get_auto_fund_code.php":
                answer.put("code", user(p, "user").get("fund_code"));
                break;
            default:
                throw new ApiError("Unknown script: " + script);
        }
        return answer;
    }

    private Map<String, Object> pay(Map<String, String> p, String providerKey, List<String> types) {
        Map<String, Object> user = user(p, "user_a");
        String number = need(p, "mobile").trim();
        double amount = amount(p, "amount");
        String code = need(p, providerKey);
        Map<String, Object> provider = null;
        for (String type : types) {
            if (provider == null) provider = find(list(map(state, "providers"), type), "code", code);
        }
        if (provider == null) throw new ApiError("Unknown provider.");
        if (number.isEmpty()) throw new ApiError("Enter the number to pay.");
        if (amount > num(user, "balance")) throw new ApiError("Insufficient balance.");
        user.put("balance", round(num(user, "balance") - amount));

        String id = String.valueOf(nextTransactionId++);
        String reference = String.format(Locale.US, "SL%08d", Integer.parseInt(id));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", id);
        t.put("reference", reference);
        t.put("type", str(provider, "name"));
        t.put("number", number);
        t.put("amount", amount);
        t.put("net_amount", round(amount - amount * num(provider, "commission") / 100));
        t.put("date", format("yyyy-MM-dd HH:mm:ss", new Date()));
        t.put("status", "000");
        t.put("inquiry_status", "0");
        t.put("complain_ref", "");
        list(user, "transactions").add(0, t);

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", String.format(Locale.US, "%s payment of %.2f LKR to %s was successful. Reference: %s",
                str(provider, "name"), amount, number, reference));
        answer.put("transaction_id", id);
        answer.put("reference", reference);
        return answer;
    }

    private Map<String, Object> transfer(Map<String, String> p) {
        Map<String, Object> user = user(p, "user_k");
        double cash = amount(p, "cash");
        String type = need(p, "type");
        if (!type.equals("4") && !type.equals("7")) throw new ApiError("Unknown transfer type.");
        if (!Boolean.TRUE.equals(user.get("transfer_enabled"))) throw new ApiError("Transfers are disabled for this account.");
        if (cash > num(user, "pending")) throw new ApiError("The amount is more than your pending earnings.");
        boolean bank = type.equals("4");
        if (bank && user.get("bank_account") == null) throw new ApiError("Add your bank details first.");
        user.put("pending", round(num(user, "pending") - cash));
        user.put("withdrawals", round(num(user, "withdrawals") - cash));
        if (!bank) user.put("balance", round(num(user, "balance") + cash));
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("date", format("yyyy-MM-dd", new Date()));
        line.put("description", bank ? "Cash Transfer - Bank Deposit" : "Cash Transfer - Wallet Deposit");
        line.put("amount", -cash);
        line.put("claim_status", bank ? "Pending" : "Claimed");
        list(user, "statements").add(0, line);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", String.format(Locale.US, "Transfer of %.2f LKR received.", cash));
        return answer;
    }

    private Map<String, Object> addSlip(Map<String, String> p) {
        Map<String, Object> user = user(p, "user_name");
        String bank = need(p, "bank").trim(), ref = need(p, "ref").trim();
        double amount = amount(p, "amount");
        Date slipDate;
        byte[] image;
        try {
            SimpleDateFormat in = new SimpleDateFormat("y/M/d", Locale.US);
            in.setLenient(false);
            slipDate = in.parse(need(p, "slip_date"));
        } catch (ParseException e) {
            throw new ApiError("Invalid slip date.");
        }
        try {
            image = Base64.getMimeDecoder().decode(need(p, "slip_image"));
        } catch (IllegalArgumentException e) {
            throw new ApiError("Invalid slip image.");
        }
        if (bank.isEmpty() || ref.isEmpty()) throw new ApiError("Bank and slip number are required.");
        if (image.length < 3 || (image[0] & 0xff) != 0xFF || (image[1] & 0xff) != 0xD8) {
            throw new ApiError("The slip image must be a JPEG.");
        }
        String id = String.valueOf(nextSlipId++);
        slipImages.put(id + ".jpg", image);
        Map<String, Object> slip = new LinkedHashMap<>();
        slip.put("id", id);
        slip.put("bank", bank);
        slip.put("amount", amount);
        slip.put("ref", ref);
        slip.put("date", format("yyyy-MM-dd", slipDate) + " " + format("HH:mm:ss", new Date()));
        slip.put("status", "0");
        slip.put("comment", "");
        list(user, "slips").add(0, slip);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", "The bank slip was uploaded.");
        return answer;
    }

    private Map<String, Object> addBankDetails(Map<String, String> p) {
        Map<String, Object> user = user(p, "user");
        String holder = need(p, "hname").trim(), accountNo = need(p, "accnumber").trim();
        Map<String, Object> bank = find(list(state, "banks"), "code", need(p, "bname"));
        Map<String, Object> branch = bank == null ? null : find(list(bank, "branches"), "code", need(p, "brname"));
        if (branch == null) throw new ApiError("Unknown bank or branch.");
        if (holder.isEmpty()) throw new ApiError("Enter the account holder's name.");
        if (!accountNo.matches("\\d{5,20}")) throw new ApiError("Enter a valid account number.");
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("holder_name", holder);
        account.put("account_no", accountNo);
        account.put("bank_name", bank.get("name"));
        account.put("branch_name", branch.get("name"));
        user.put("bank_account", account);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", "Your bank details have been saved.");
        answer.put("account", account);
        return answer;
    }

    // ---- state helpers

    private List<Map<String, Object>> users() {
        return list(state, "users");
    }

    private Map<String, Object> user(Map<String, String> p, String key) {
        Map<String, Object> user = find(users(), "user_id", need(p, key));
        if (user == null) throw new ApiError("User not found.");
        return user;
    }

    private static String need(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null) throw new ApiError("Missing parameter: " + key);
        return value;
    }

    private static double amount(Map<String, String> p, String key) {
        double value;
        try {
            value = Double.parseDouble(need(p, key));
        } catch (NumberFormatException e) {
            throw new ApiError("Invalid amount.");
        }
        if (!(value > 0) || Double.isInfinite(value)) throw new ApiError("Invalid amount.");
        return value;
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, String value) {
        for (Map<String, Object> item : items) {
            if (value.equals(str(item, key))) return item;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (v == null) {
            v = new ArrayList<>();
            m.put(key, v);
        }
        return (List<Map<String, Object>>) v;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Map<String, Object> m, String key) {
        return (Map<String, Object>) m.get(key);
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : v instanceof Double && (Double) v == Math.rint((Double) v)
                ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
    }

    private static double num(Map<String, Object> m, String key) {
        return ((Number) m.get(key)).doubleValue();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static class ApiError extends RuntimeException {
        ApiError(String message) {
            super(message);
        }
    }

    /**
     * Minimal JSON: objects become LinkedHashMap, arrays ArrayList, numbers Double.
     */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw j.error();
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error();
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                ws();
                if (take('}')) return m;
                do {
                    ws();
                    String key = string();
                    ws();
                    expect(':');
                    m.put(key, value());
                    ws();
                } while (take(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                ws();
                if (take(']')) return l;
                do {
                    l.add(value());
                    ws();
                } while (take(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            try {
                return Double.valueOf(s.substring(start, i));
            } catch (NumberFormatException e) {
                throw error();
            }
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw error();
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private boolean take(char c) {
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!take(c)) throw error();
        }

        private IllegalArgumentException error() {
            return new IllegalArgumentException("Bad JSON at offset " + i);
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(b, o);
                    sep = ",";
                }
                b.append(']');
            } else if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < 1e15) {
                b.append(((Double) v).longValue());
            } else {
                b.append(v);
            }
        }
    }
}
