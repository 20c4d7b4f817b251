// Back-end stand-in: the cooperative's back end (the endpoints of app.transfer.contacts.ApiUrls) as a small loopback server with real state.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Serves server + "/investation/company/samplecoop/..." on 127.0.0.1: the api token step, the
 * back-end JSON endpoints (envelope {"status", "message", "output"}), the router and small HTML
 * pages for the frontend URLs. OTPs are written to System.out, standing in for the SMS or e-mail.
 * Seed members come from members.json beside this file (system property selvavan.backend.seed).
 */
public class BackendServer {
    static final String BASE = "/investation/company/samplecoop/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Otp { String code, email; LocalDateTime until; }

    final HttpServer server;
    final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    final Map<String, JsonObject> members = new LinkedHashMap<>();
    final Set<String> tokens = new HashSet<>();
    final Map<String, Otp> otps = new HashMap<>(), emailOtps = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final List<JsonObject> transfers = new ArrayList<>();
    final Map<String, JsonObject> invoices = new LinkedHashMap<>();
    final Map<String, Map<String, String>> requests = new HashMap<>();
    /** How long an OTP stays valid; tests may shorten it. */
    public int otpSeconds = 300;

    BackendServer(int port) throws IOException {
        seed = JsonParser.parseReader(seedReader()).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("members")) {
            members.put(e.getAsJsonObject().get("user_id").getAsString(), e.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE, this::handle);
        server.createContext("/assets/img/web/hati-hati-penipuan.png", this::image);
        server.start();
    }

    static Reader seedReader() throws IOException {
        File file = new File(System.getProperty("selvavan.backend.seed", "stubs/backend/members.json"));
        InputStream in = file.exists() ? Files.newInputStream(file.toPath()) : BackendServer.class.getResourceAsStream("members.json");
        if (in == null) throw new IOException("seed file not found: " + file);
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Starts the server on the port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + s.url());
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }
    public void stop() { server.stop(0); }

    // ---- state, for tests ----
    public synchronized String lastOtp(String userId) { Otp o = otps.get(id(userId)); return o == null ? null : o.code; }
    public synchronized String lastEmailOtp(String userId) { Otp o = emailOtps.get(id(userId)); return o == null ? null : o.code; }
    public synchronized JsonObject member(String userId) { return members.get(id(userId)); }
    public synchronized long balance(String userId) { return members.get(id(userId)).get("fund_active").getAsLong(); }
    public synchronized long saving(String userId) { return members.get(id(userId)).get("fund_saving").getAsLong(); }
    public synchronized boolean loggedIn(String userId) { return sessions.containsKey(id(userId)); }
    public synchronized boolean isToken(String token) { return tokens.contains(token); }
    public synchronized List<JsonObject> transfers() { return new ArrayList<>(transfers); }
    public synchronized JsonObject invoice(String invoiceId) { return invoices.get(invoiceId); }
    public synchronized List<JsonObject> invoices() { return new ArrayList<>(invoices.values()); }
    /** The form fields of the last request to this URL or path (e.g. ApiUrls.a2aTransferUrl). */
    public synchronized Map<String, String> lastRequest(String urlOrPath) {
        for (Map.Entry<String, Map<String, String>> e : requests.entrySet()) if (urlOrPath.endsWith(e.getKey())) return e.getValue();
        return null;
    }
    /** Marks an invoice paid (as the payment gateway would) and credits the member's balance. */
    public synchronized void payInvoice(String invoiceId) {
        JsonObject inv = invoices.get(invoiceId);
        if (!"PENDING".equals(inv.get("status").getAsString())) return;
        inv.addProperty("status", "PAID");
        JsonObject m = members.get(inv.get("user_id").getAsString());
        m.addProperty("fund_active", m.get("fund_active").getAsLong() + inv.get("amount").getAsLong());
        System.out.println("[backend] invoice " + invoiceId + " paid");
    }

    // ---- HTTP ----
    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(BASE.length());
        Map<String, String> f = form(ex);
        requests.put(path, f);
        System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " " + f);
        String type = "application/json";
        String body;
        int code = 200;
        if (path.startsWith("app/frontend/v1/") && !path.equals("app/frontend/v1/router")) {
            type = "text/html; charset=utf-8";
            body = page(path.substring("app/frontend/v1/".length()), f);
        } else {
            JsonObject answer;
            try {
                answer = answer(path, f);
            } catch (RuntimeException e) {
                answer = fail("Server error: " + e);
            }
            if (answer == null) { code = 404; answer = fail("Endpoint tidak dikenal: " + path); }
            body = answer.toString();
        }
        System.out.println("[backend]   -> " + (type.startsWith("text") ? "page " + path : body));
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** The fraud warning's image: a placeholder PNG beside this file (the art is missing). */
    void image(HttpExchange ex) throws IOException {
        byte[] bytes = Files.readAllBytes(new File("stubs/backend/hati-hati-penipuan.png").toPath());
        System.out.println("[backend] GET " + ex.getRequestURI().getPath() + " -> image/png");
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            f.put(dec(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : dec(pair.substring(i + 1)));
        }
        return f;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    JsonObject answer(String path, Map<String, String> f) {
        switch (path) {
            case "api/token/v1/get":
                if (!seed.get("api_username").getAsString().equals(f.get("api_username"))
                        || !seed.get("api_password").getAsString().equals(f.get("api_password"))) return fail("Akses API ditolak !");
                return ok("Token berhasil dibuat", obj("token", newToken()));
            case "api/token/v1/auth":
                if (tokens.contains(f.get("api_token"))) return ok("Token valid", obj("token", f.get("api_token")));
                return fail("Token tidak valid !");
        }
        String router = path.equals("app/frontend/v1/router") ? String.valueOf(f.get("router")) : "";
        if (router.equals("member_auth")) {
            for (JsonObject m : members.values()) {
                if (m.get("profile_kkmi_member_code").getAsString().equals(f.get("kode_anggota"))) {
                    return ok("Kartu anggota", obj("link", url() + BASE + "app/frontend/v1/member/card?kode_anggota=" + f.get("kode_anggota") + "&auth=" + hex(8)));
                }
            }
            return fail("Kode anggota tidak terdaftar !");
        }
        if (!tokens.contains(f.get("api_token"))) return fail("Token tidak valid !");
        String userId = id(f.get("user_id"));
        JsonObject m = members.get(userId);
        switch (path) {
            case "app/backend/v1/identification/user":
                if (m == null) return fail("Nomor HP tidak terdaftar sebagai anggota !");
                sendOtp(otps, m, null);
                return ok("OTP terkirim", record(m));
            case "app/backend/v1/identification/verify": {
                if (m == null) return fail("Nomor HP tidak terdaftar sebagai anggota !");
                String err = checkOtp(otps, userId, f.get("user_otp"), null);
                if (err != null) return fail(err);
                m.addProperty("user_uid", f.get("user_uid"));
                sessions.put(userId, String.valueOf(f.get("user_uid")));
                return ok("Verifikasi berhasil", record(m));
            }
            case "app/backend/v1/email/user": {
                if (m == null) return fail("Data anggota tidak valid !");
                String email = f.get("user_email");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("E-mail tidak valid !");
                m.addProperty("user_email", email);
                m.add("user_email_verify", JsonNull.INSTANCE);
                sendOtp(emailOtps, m, email);
                return ok("OTP terkirim ke " + email, record(m));
            }
            case "app/backend/v1/email/otp": {
                if (m == null) return fail("Data anggota tidak valid !");
                Otp o = sendOtp(emailOtps, m, f.get("user_email"));
                return ok("OTP terkirim", obj("user_otp_time", o.until.format(TIME)));
            }
            case "app/backend/v1/email/verify": {
                if (m == null) return fail("Data anggota tidak valid !");
                String err = checkOtp(emailOtps, userId, f.get("user_otp"), f.get("user_email"));
                if (err != null) return fail(err);
                m.addProperty("user_email", f.get("user_email"));
                m.addProperty("user_email_verify", "1");
                sessions.put(userId, String.valueOf(f.get("user_uid")));
                return ok("E-mail terverifikasi", record(m));
            }
        }
        if (m == null || !m.get("user_key").getAsString().equals(f.get("user_key"))) return fail("Data anggota tidak valid !");
        switch (path) {
            case "app/backend/v1/identification/user_data":
                return ok("Data anggota", record(m));
            case "app/backend/v1/barcode/key": {
                String key = hex(16);
                m.addProperty("barcode_key", key);
                return ok("Barcode baru dibuat", obj("key", key));
            }
            case "app/backend/v1/fund/receiver": {
                JsonObject r = members.get(id(f.get("user_id_receiver")));
                if (r == null) return fail("Nomor tujuan tidak terdaftar sebagai anggota !");
                JsonObject out = obj("user_id", r.get("user_id").getAsString());
                out.addProperty("profile_name", r.get("profile_name").getAsString());
                out.addProperty("fund_limit", m.get("fund_active").getAsString());
                JsonObject texts = seed.getAsJsonObject("receiver");
                for (String k : new String[]{"opsi", "transfer_message", "credit_message"}) out.addProperty(k, texts.get(k).toString());
                return ok("Anggota ditemukan", out);
            }
            case "app/backend/v1/transaction/transfer/a2a":
            case "app/backend/v1/transaction/transfer/simpanan/produktif": {
                JsonObject r = members.get(id(f.get("user_id_receiver")));
                if (r == null) return fail("Nomor tujuan tidak terdaftar sebagai anggota !");
                return move(m, r, path.substring(path.lastIndexOf('/') + 1), f);
            }
            case "app/backend/v1/transaction/transfer/gold/saving/program":
                return move(m, null, "gold", f);
            case "app/backend/v1/transaction/transfer/sembako/saving/program":
                return move(m, null, "sembako", f);
            case "app/backend/v1/transaction/transfer/gqr/get/brand/favourite":
                return ok("Brand favorit", obj("brand", seed.get("gqr_brands")));
            case "app/backend/v1/deposit/qris/interactive": {
                long amount = digits(f.get("nominal"));
                if (amount <= 0) return fail("Nominal tidak valid !");
                JsonObject inv = newInvoice("QRIS", m, amount);
                String nmid = seed.get("qris_nmid").getAsString(), ref = String.valueOf(100000000000L + random.nextInt(900000000));
                String qr = tlv("00", "01") + tlv("01", "12") + tlv("26", tlv("00", "ID.CO.QRIS.WWW") + tlv("02", nmid) + tlv("03", "UMI"))
                        + tlv("52", "0000") + tlv("53", "360") + tlv("54", String.valueOf(amount)) + tlv("58", "ID")
                        + tlv("59", "SAMPLE COOP") + tlv("60", "JAKARTA") + tlv("62", tlv("01", inv.get("id").getAsString()) + tlv("05", ref)) + "6304";
                inv.addProperty("qris_content", qr + crc16(qr));
                inv.addProperty("qr_amount", String.valueOf(amount));
                inv.addProperty("ref", ref);
                inv.addProperty("qris_invoiceid", inv.get("id").getAsString());
                inv.addProperty("qris_nmid", nmid);
                inv.addProperty("qris_request_date", LocalDateTime.now().format(TIME));
                inv.addProperty("qr_end_date", LocalDateTime.now().plusMinutes(15).format(TIME));
                inv.addProperty("remark", f.get("remark"));
                return ok("QRIS dibuat", inv);
            }
            case "app/backend/v1/deposit/qris/interactive/check": {
                JsonObject inv = invoices.get(f.get("qris_invoiceid"));
                if (inv == null || !inv.get("user_id").getAsString().equals(userId)) return fail("Invoice QRIS tidak ditemukan !");
                if (inv.get("status").getAsString().equals("PENDING")
                        && LocalDateTime.parse(inv.get("qr_end_date").getAsString(), TIME).isBefore(LocalDateTime.now())) inv.addProperty("status", "EXPIRED");
                String state = inv.get("status").getAsString();
                String text = state.equals("PAID") ? "Pembayaran QRIS berhasil" : state.equals("EXPIRED") ? "QRIS sudah kadaluarsa" : "Menunggu pembayaran QRIS";
                JsonObject out = obj("qris_invoiceid", inv.get("id").getAsString());
                out.addProperty("qris_status", state);
                return state.equals("EXPIRED") ? env(false, text, out) : ok(text, out);
            }
            case "app/backend/v1/deposit/xendit": {
                long amount = digits(f.get("nominal"));
                if (amount <= 0) return fail("Nominal tidak valid !");
                JsonObject inv = newInvoice("XND", m, amount);
                inv.addProperty("deposit_type", f.get("deposit_type"));
                inv.addProperty("invoice_url", url() + BASE + "app/frontend/v1/invoice/" + inv.get("id").getAsString());
                JsonObject answer = ok("Invoice dibuat", inv);
                answer.addProperty("invoice_url", inv.get("invoice_url").getAsString());
                return answer;
            }
            case "app/frontend/v1/router":
                switch (router) {
                    case "app_logout":
                        sessions.remove(userId);
                        return ok("Logout berhasil", new JsonObject());
                    case "withdraw_xendit":
                        return move(m, null, "withdraw_xendit", f);
                }
                return fail("Router tidak dikenal: " + router);
        }
        return null;
    }

    /** Moves an amount from a member's active balance to the receiver's (or out: program, withdrawal) and records it. */
    JsonObject move(JsonObject from, JsonObject to, String kind, Map<String, String> f) {
        long amount = digits(f.containsKey("amount") ? f.get("amount") : f.get("nominal"));
        long have = from.get("fund_active").getAsLong();
        if (amount <= 0) return fail("Nominal tidak valid !");
        if (amount > have) return fail("Saldo tidak mencukupi !");
        from.addProperty("fund_active", have - amount);
        if (to != null) to.addProperty("fund_active", to.get("fund_active").getAsLong() + amount);
        LocalDateTime now = LocalDateTime.now();
        JsonObject h = obj("history_fund", "Rp " + money(amount));
        h.addProperty("history_reference", "TRX" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (1000 + random.nextInt(9000)));
        h.addProperty("history_time", now.format(TIME));
        h.addProperty("kind", kind);
        h.addProperty("user_id", from.get("user_id").getAsString());
        h.addProperty("amount", amount);
        for (String k : new String[]{"user_id_receiver", "remark", "category", "period", "nama_pemilik", "nomor_kartu", "bank", "typetrx"}) {
            if (f.containsKey(k)) h.addProperty(k, f.get(k));
        }
        transfers.add(h);
        return ok(kind.equals("withdraw_xendit") ? "Penarikan Rp " + money(amount) + " diproses" : "Transfer berhasil", h);
    }

    JsonObject newInvoice(String prefix, JsonObject m, long amount) {
        JsonObject inv = obj("id", prefix + hex(6).toUpperCase(Locale.ROOT));
        inv.addProperty("user_id", m.get("user_id").getAsString());
        inv.addProperty("amount", amount);
        inv.addProperty("status", "PENDING");
        invoices.put(inv.get("id").getAsString(), inv);
        return inv;
    }

    Otp sendOtp(Map<String, Otp> store, JsonObject m, String email) {
        Otp o = new Otp();
        o.code = String.format("%06d", random.nextInt(1000000));
        o.email = email;
        o.until = LocalDateTime.now().plusSeconds(otpSeconds);
        store.put(m.get("user_id").getAsString(), o);
        m.addProperty("user_otp_time", o.until.format(TIME));
        System.out.println("[backend] " + (email == null ? "SMS to 0" + m.get("user_id").getAsString() : "E-mail to " + email)
                + ": kode OTP " + o.code + " (berlaku sampai " + o.until.format(TIME) + ")");
        return o;
    }

    static String checkOtp(Map<String, Otp> store, String userId, String code, String email) {
        Otp o = store.get(userId);
        if (o == null || !o.code.equals(code)) return "Kode OTP tidak valid !";
        if (o.until.isBefore(LocalDateTime.now())) return "Kode OTP sudah kadaluarsa !";
        if (email != null ? !email.equals(o.email) : o.email != null) return "E-mail tidak sesuai dengan OTP !";
        store.remove(userId);
        return null;
    }

    /** The member's data as the app stores it in table user. */
    public JsonObject record(JsonObject m) {
        JsonObject r = m.deepCopy();
        r.remove("barcode_key");
        r.addProperty("fund_currency", "Rp");
        r.addProperty("fund_active_format", money(m.get("fund_active").getAsLong()));
        r.addProperty("fund_saving_format", money(m.get("fund_saving").getAsLong()));
        if (!r.has("user_otp_time")) r.addProperty("user_otp_time", LocalDateTime.now().format(TIME));
        return r;
    }

    String page(String sub, Map<String, String> f) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(sub))
                .append("</title></head><body><h1>").append(esc(sub)).append("</h1>");
        JsonObject m = members.get(id(f.get("user_id")));
        if (sub.startsWith("invoice/") && invoices.containsKey(sub.substring(8))) {
            JsonObject inv = invoices.get(sub.substring(8));
            b.append("<p>Invoice ").append(esc(sub.substring(8))).append(": Rp ").append(money(inv.get("amount").getAsLong()))
                    .append(" (").append(inv.get("status").getAsString()).append(")</p>");
        } else if (sub.startsWith("member/card")) {
            for (JsonObject c : members.values()) {
                if (c.get("profile_kkmi_member_code").getAsString().equals(f.get("kode_anggota"))) {
                    b.append("<p>Anggota ").append(esc(c.get("profile_name").getAsString())).append(" (").append(esc(f.get("kode_anggota"))).append(")</p>");
                }
            }
        } else if (m == null || !tokens.contains(f.get("api_token")) || !m.get("user_key").getAsString().equals(f.get("user_key"))) {
            b.append("<p>Sesi tidak valid, silahkan login kembali.</p>");
        } else {
            b.append("<p>").append(esc(m.get("profile_name").getAsString())).append(" - Saldo aktif Rp ")
                    .append(money(m.get("fund_active").getAsLong())).append("</p>");
            if (f.containsKey("nominal")) b.append("<p>Nominal: Rp ").append(money(digits(f.get("nominal")))).append("</p>");
            if (sub.startsWith("history")) {
                b.append("<ul>");
                for (JsonObject h : transfers) {
                    if (h.get("user_id").getAsString().equals(m.get("user_id").getAsString())
                            || m.get("user_id").getAsString().equals(id(h.has("user_id_receiver") ? h.get("user_id_receiver").getAsString() : null))) {
                        b.append("<li>").append(h.get("history_time").getAsString()).append(" ").append(h.get("kind").getAsString()).append(" ")
                                .append(h.get("history_fund").getAsString()).append(" ").append(h.get("history_reference").getAsString()).append("</li>");
                    }
                }
                b.append("</ul>");
            }
        }
        return b.append("</body></html>").toString();
    }

    // ---- helpers ----
    public synchronized String newToken() { String t = hex(16); tokens.add(t); return t; }
    String hex(int bytes) { byte[] b = new byte[bytes]; random.nextBytes(b); StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x)); return s.toString(); }
    static String id(String userId) { return userId != null && userId.startsWith("0") ? userId.substring(1) : userId; }
    static long digits(String s) { String d = s == null ? "" : s.replaceAll("[^0-9]", ""); return d.isEmpty() || d.length() > 15 ? 0 : Long.parseLong(d); }
    static String money(long n) { return String.format(Locale.forLanguageTag("id-ID"), "%,d", n); }
    static String esc(String s) { return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
    static String tlv(String tag, String value) { return tag + String.format("%02d", value.length()) + value; }
    static String crc16(String s) {
        int c = 0xFFFF;
        for (byte x : s.getBytes(StandardCharsets.UTF_8)) { c ^= (x & 0xFF) << 8; for (int i = 0; i < 8; i++) c = (c & 0x8000) != 0 ? (c << 1) ^ 0x1021 : c << 1; }
        return String.format("%04X", c & 0xFFFF);
    }
    static JsonObject obj(String key, String value) { JsonObject o = new JsonObject(); o.addProperty(key, value); return o; }
    static JsonObject obj(String key, JsonElement value) { JsonObject o = new JsonObject(); o.add(key, value); return o; }
    static JsonObject ok(String message, JsonObject output) { return env(true, message, output); }
    static JsonObject fail(String message) { return env(false, message, new JsonObject()); }
    static JsonObject env(boolean status, String message, JsonObject output) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("output", output);
        return o;
    }
}
