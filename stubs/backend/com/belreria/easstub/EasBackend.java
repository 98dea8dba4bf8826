// Stand-in for the EAS backend (not the real server): in-memory state, seeded with a few users,
// contacts, categories, emergency numbers, ringtones, packages, a discount code and banners. It
// serves every path the app's Retrofit interface calls (POST, JSON or multipart bodies, headers
// userId/sessionId/deviceType/version/lang) and the media files it hands out (/files/...). All state
// is lost when it stops. OTPs are printed to stdout as an SMS would carry them. Plain JDK + Gson.
package com.belreria.easstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.IntBinaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers the app's HTTP calls from in-memory maps and lists. start binds the server, registers
 * each path's handler in routes, seeds the data, then sends every request to handle. handle serves
 * stored files and meeting pages directly, merges a JSON, form or multipart body and the query
 * parameters into one JsonObject, and calls dispatch while holding the instance lock, so no two
 * handlers run at once. dispatch looks up the session for routes registered with auth, runs the
 * handler, and wraps its result or a Refuse message in the responseCode/responseMessage envelope,
 * using "1011" when the session is missing or mismatched.
 */
public final class EasBackend {

    // ---------------------------------------------------------------- constants and formats
    static final int PAGE_SIZE = 10;
    static final int OTP_MINUTES = 3;
    static final int TRIAL_DAYS = 30;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter ISO_DATE = DateTimeFormatter.ISO_LOCAL_DATE;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.US);
    static final Object NO_DATA = new Object();

    // ---------------------------------------------------------------- model
    static final class User {
        long id; String uniqueId, name, phone, password, email = "", address = "", contactPhone = "",
                profileImage = "", gender = "1", deviceToken = "", deviceType = "";
        LocalDate expiry; long shakeRingtone = 1, buttonRingtone = 1;
    }
    /** One direction of a contact: owner -> contact. send: owner alerts this contact; receive: owner accepts its alerts. */
    static final class Link { boolean send = true, receive = true; LocalDateTime added = LocalDateTime.now(); }
    static final class Otp { String key, phone, code, purpose; LocalDateTime expires; boolean verified; }
    static final class Alert {
        long id, senderId; double lat, lon; LocalDateTime time; String room = ""; boolean video;
        final List<Receipt> receipts = new ArrayList<>();
    }
    record Receipt(long id, long alertId, long receiverId, LocalDateTime time) {}
    static final class Group {
        long id, owner; String name, photo = ""; LocalDateTime created = LocalDateTime.now();
        final List<Long> members = new ArrayList<>(); final List<Msg> msgs = new ArrayList<>();
        LocalDateTime activity() { return msgs.isEmpty() ? created : msgs.get(msgs.size() - 1).time; }
    }
    record Msg(long id, long groupId, long senderId, String text, double lat, double lon, LocalDateTime time) {}
    record Category(long id, String name) {}
    record Emergency(String name, String hours, String number, String address, String lat, String lon, long categoryId) {}
    record Ringtone(long id, String name, String fileName) {}
    record Pkg(long id, String name, int days, String contacts, int price, String color, String iap) {}
    record PayMethod(long id, String name, String code, String image) {}
    record Discount(String code, int percent, int amount) {}
    static final class Sub {
        long id, userId; Pkg pkg; PayMethod method; String promo = "", txnRef; int discount, total;
        LocalDateTime time = LocalDateTime.now(); String qrUrl = "";
    }
    record Blob(byte[] bytes, String type) {}

    /** A refusal: answered with responseCode "-1" and this message. */
    static final class Refuse extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Refuse(String m) { super(m, null, false, false); }
    }
    interface H { Object run(Req r); }
    record Route(boolean auth, H h) {}
    static final class Req {
        final JsonObject b; final User u; final String session; String msg = "Success";
        Req(JsonObject b, User u, String session) { this.b = b; this.u = u; this.session = session; }
    }

    // ---------------------------------------------------------------- state
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Blob> files = new ConcurrentHashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<Long, Map<Long, Link>> contacts = new HashMap<>();
    private final Map<String, Otp> otps = new LinkedHashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final List<Alert> alerts = new ArrayList<>();
    private final Map<Long, Group> groups = new LinkedHashMap<>();
    private final List<Sub> subs = new ArrayList<>();
    private final List<Category> categories = new ArrayList<>();
    private final List<Emergency> emergencies = new ArrayList<>();
    private final List<Ringtone> ringtones = new ArrayList<>();
    private final List<Pkg> packages = new ArrayList<>();
    private final List<PayMethod> payMethods = new ArrayList<>();
    private final Map<String, Discount> discounts = new LinkedHashMap<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private long nextUser = 1, nextAlert = 1, nextReceipt = 1, nextGroup = 1, nextMsg = 1, nextSub = 1, nextUpload = 1;

    private HttpServer server;
    private ExecutorService pool;
    private String base, publicBase;

    // ---------------------------------------------------------------- public API
    /** Starts on 127.0.0.1:port (0 = any free port) and returns the running server. */
    public static EasBackend start(int port) { return start(port, null); }

    /** As start(port), but URLs handed out (files, images, meeting) use publicBaseUrl, e.g. "http://10.0.2.2:8085/". */
    public static EasBackend start(int port, String publicBaseUrl) {
        EasBackend b = new EasBackend();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        b.base = "http://127.0.0.1:" + b.server.getAddress().getPort() + "/";
        b.publicBase = publicBaseUrl == null || publicBaseUrl.isBlank() ? b.base
                : (publicBaseUrl.endsWith("/") ? publicBaseUrl : publicBaseUrl + "/");
        b.routes();
        b.seed();
        b.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "eas-stub"); t.setDaemon(true); return t; });
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public String baseUrl() { return base; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP made for a phone (as the SMS would carry it), or null if none. */
    public synchronized String lastOtp(String phone) { return lastOtps.get(phone(phone)); }

    /** The device token the app last sent for a phone's user (update-device-token), or null. */
    public synchronized String deviceToken(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone(phone))).map(u -> u.deviceToken).findFirst().orElse(null);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        EasBackend b = start(port, args.length > 1 ? args[1] : null);
        System.out.println("EAS stub backend running at " + b.baseUrl()
                + (b.publicBase.equals(b.base) ? "" : " (advertising " + b.publicBase + ")"));
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- routes
    private void open(String path, H h) { routes.put(path, new Route(false, h)); }
    private void auth(String path, H h) { routes.put(path, new Route(true, h)); }

    private void routes() {
        String a = "easapi/api/";
        open(a + "registerPreload", r -> m("tncUrl", url("files/tnc.pdf")));
        open(a + "validate-register-2", this::validateRegister);
        open(a + "register-2", this::register);
        open(a + "login", this::login);
        open(a + "check-phone-for-forgot-password", this::checkPhoneForgot);
        open(a + "validate-otp", this::validateOtp);
        open(a + "reset-password", this::resetPassword);
        auth(a + "changePassword", this::changePassword);
        auth(a + "logout", r -> { sessions.remove(r.session); r.msg = "Logged out"; return NO_DATA; });
        auth(a + "home", this::home);
        auth(a + "getProfile", r -> userJson(r.u, r.session));
        auth(a + "updateProfile", this::updateProfile);
        auth(a + "update-device-token", this::updateToken);
        // contacts and alerts
        auth(a + "search-contact", this::searchContact);
        auth(a + "add-contact", this::addContact);
        auth(a + "my-contact", this::myContact);
        auth(a + "delete-contact", this::deleteContact);
        auth(a + "update-alert-status", this::updateAlertStatus);
        auth(a + "send-alert", this::sendAlert);
        auth(a + "events", this::events);
        auth(a + "receive-alert", this::receiveAlert);
        // emergency
        auth(a + "preloadEmergencyContacts", r -> m("categoryList", categories.stream()
                .map(c -> m("id", c.id(), "status", 1, "categoryName", c.name())).toList()));
        auth(a + "emergency-contacts", this::emergencyContacts);
        // groups and chat
        auth(a + "create-group", this::createGroup);
        auth(a + "group-list", this::groupList);
        auth(a + "group-detail-info", r -> groupJson(member(r), r.u));
        auth(a + "rename-group", this::renameGroup);
        auth(a + "leave-group", this::leaveGroup);
        auth(a + "delete-group", this::deleteGroup);
        auth(a + "add-participant-preload", this::participantPreload);
        auth(a + "add-participant", this::addParticipant);
        auth(a + "remove-participant", this::removeParticipant);
        auth("eas_chat_api/groupMessage/sendMessage", this::sendMessage);
        auth("eas_chat_api/groupMessage/findMessageByGroupId", this::findMessages);
        // ringtones
        auth(a + "ringtone-list", r -> m("ringtoneList", ringtones.stream().map(t -> m("id", t.id(), "name", t.name(),
                "fileName", t.fileName(), "fileUrl", url("files/" + t.fileName()),
                "buttonRingtone", r.u.buttonRingtone == t.id(), "shakeRingtone", r.u.shakeRingtone == t.id())).toList()));
        auth(a + "set-ringtone", this::setRingtone);
        // subscription
        auth(a + "subscription-preload", r -> m(
                "paymentMethodList", payMethods.stream().map(p -> m("id", p.id(), "name", p.name(), "code", p.code(),
                        "image", url("files/" + p.image()))).toList(),
                "packageList", packages.stream().map(this::pkgJson).toList(),
                "note", "<b>Note:</b> your expiry date moves only after the payment is confirmed."));
        auth(a + "check-discount", this::checkDiscount);
        auth(a + "subscribe", this::subscribe);
        auth(a + "subscription-history", this::subscriptionHistory);
    }

    // ---------------------------------------------------------------- account
    private Object validateRegister(Req r) {
        String ph = checkRegistration(r.b);
        Otp o = newOtp(ph, "register");
        r.msg = "OTP sent to " + ph;
        return m("optExpiryMinute", OTP_MINUTES, "securityKey", o.key);
    }

    /** Checks the register form; returns the normalised phone. */
    private String checkRegistration(JsonObject b) {
        if (s(b, "name").isBlank()) throw no("Please enter your name");
        String ph = validPhone(s(b, "phoneNo"));
        if (userByPhone(ph) != null) throw no("This phone number is already registered");
        checkNewPassword(s(b, "password"), s(b, "confirmPassword"));
        return ph;
    }

    private Object register(Req r) {
        String ph = checkRegistration(r.b);
        Otp o = otps.get(s(r.b, "securityKey").trim());
        if (o == null || !o.purpose.equals("register") || !o.phone.equals(ph))
            throw no("Invalid security key. Please request a new OTP");
        boolean codeOk = o.verified || o.code.equals(s(r.b, "otpCode").trim());
        if (!codeOk) throw no("Invalid OTP code");
        if (LocalDateTime.now().isAfter(o.expires.plusMinutes(o.verified ? 15 : 0)))
            throw no("OTP has expired. Please request a new one");
        otps.remove(o.key);
        User u = addUser(s(r.b, "name").trim(), ph, s(r.b, "password"), LocalDate.now().plusDays(TRIAL_DAYS));
        u.email = s(r.b, "email").trim();
        u.address = s(r.b, "address").trim();
        u.contactPhone = phone(s(r.b, "contactPhoneNumber"));
        u.profileImage = image(s(r.b, "profileImage"), "");
        String sid = newSession(u);
        r.msg = "Registration successful";
        Map<String, Object> j = userJson(u, sid);
        j.put("welcomeTitle", "Welcome to EAS, " + u.name + "!");
        j.put("welcomePackageMessage", "Your free " + TRIAL_DAYS + "-day trial is active until " + DATE.format(u.expiry) + ".");
        return j;
    }

    private Object login(Req r) {
        User u = userByPhone(phone(s(r.b, "phoneNo")));
        if (u == null) throw no("This phone number is not registered");
        if (!u.password.equals(s(r.b, "password"))) throw no("Incorrect password");
        r.msg = "Login successful";
        return userJson(u, newSession(u));
    }

    private Object checkPhoneForgot(Req r) {
        String ph = phone(s(r.b, "phoneNo"));
        if (userByPhone(ph) == null) throw no("This phone number is not registered");
        Otp o = newOtp(ph, "forgot");
        r.msg = "OTP sent to " + ph;
        return m("optExpiryMinute", OTP_MINUTES, "securityKey", o.key);
    }

    private Object validateOtp(Req r) {
        String ph = phone(s(r.b, "phoneNo"));
        Otp o = findOtp(s(r.b, "securityKey").trim(), ph);
        if (o == null) throw no("No OTP was requested. Please request a new OTP");
        if (!ph.isEmpty() && !ph.equals(o.phone)) throw no("Phone number does not match the OTP request");
        if (LocalDateTime.now().isAfter(o.expires)) throw no("OTP has expired. Please request a new one");
        if (!o.code.equals(s(r.b, "otpCode").trim())) throw no("Invalid OTP code");
        o.verified = true;
        r.msg = "OTP verified";
        return m("securityKey", o.key);
    }

    private Object resetPassword(Req r) {
        String ph = phone(s(r.b, "phoneNo"));
        Otp o = findOtp(s(r.b, "securityKey").trim(), ph);
        if (o == null || !o.purpose.equals("forgot") || (!ph.isEmpty() && !ph.equals(o.phone)))
            throw no("Invalid security key. Please request a new OTP");
        if (!o.verified && !o.code.equals(s(r.b, "otpCode").trim())) throw no("Invalid OTP code");
        if (LocalDateTime.now().isAfter(o.expires.plusMinutes(o.verified ? 15 : 0)))
            throw no("OTP has expired. Please request a new one");
        checkNewPassword(s(r.b, "newPassword"), s(r.b, "confirmPassword"));
        User u = userByPhone(o.phone);
        if (u == null) throw no("This phone number is not registered");
        u.password = s(r.b, "newPassword");
        otps.remove(o.key);
        sessions.values().removeIf(id -> id == u.id);
        r.msg = "Password reset successfully. Please log in with your new password";
        return NO_DATA;
    }

    private Object changePassword(Req r) {
        if (!r.u.password.equals(s(r.b, "oldPassword"))) throw no("Old password is incorrect");
        checkNewPassword(s(r.b, "newPassword"), s(r.b, "confirmPassword"));
        r.u.password = s(r.b, "newPassword");
        r.msg = "Password changed successfully";
        return NO_DATA;
    }

    private Object home(Req r) {
        return m("profile", userJson(r.u, r.session), "bannerList", banners,
                "aboutUsUrl", url("files/about.html"), "userGuideUrl", url("files/guide.pdf"), "tncUrl", url("files/tnc.pdf"));
    }

    private Object updateProfile(Req r) {
        JsonObject b = r.b;
        if (has(b, "name") && s(b, "name").isBlank()) throw no("Please enter your name");
        if (has(b, "name")) r.u.name = s(b, "name").trim();
        if (has(b, "email")) r.u.email = s(b, "email").trim();
        if (has(b, "gender")) {
            String g = s(b, "gender").trim();
            if (!g.equals("1") && !g.equals("2")) throw no("Invalid gender");
            r.u.gender = g;
        }
        if (has(b, "contactPhoneNumber")) r.u.contactPhone = phone(s(b, "contactPhoneNumber"));
        if (has(b, "address")) r.u.address = s(b, "address").trim();
        r.u.profileImage = image(s(b, "profileImage", "photo"), r.u.profileImage);
        r.msg = "Profile updated successfully";
        return userJson(r.u, r.session);
    }

    private Object updateToken(Req r) {
        String t = s(r.b, "deviceToken").trim();
        if (t.isEmpty()) throw no("Device token is required");
        r.u.deviceToken = t;
        r.u.deviceType = s(r.b, "deviceType");
        r.msg = "Device token updated";
        return NO_DATA;
    }

    // ---------------------------------------------------------------- contacts and alerts
    private Object searchContact(Req r) {
        String q = s(r.b, "uniqueIdOrPhoneNo", "uniqueId", "phoneNo").trim();
        if (q.isEmpty()) throw no("Please enter a unique ID or phone number");
        User found = users.values().stream()
                .filter(u -> u.uniqueId.equalsIgnoreCase(q) || u.phone.equals(phone(q))).findFirst()
                .orElseThrow(() -> no("No user found for " + q));
        if (found.id == r.u.id) throw no("This is your own account");
        return contactJson(r.u, found);
    }

    private Object addContact(Req r) {
        User c = byUniqueId(s(r.b, "uniqueId"));
        if (c.id == r.u.id) throw no("You cannot add yourself");
        Map<Long, Link> mine = links(r.u.id);
        if (mine.containsKey(c.id)) throw no(c.name + " is already in your contacts");
        mine.put(c.id, new Link());
        r.msg = c.name + " added to your contacts";
        return NO_DATA;
    }

    private Object myContact(Req r) {
        List<Object> list = new ArrayList<>();
        links(r.u.id).keySet().forEach(id -> list.add(contactJson(r.u, users.get(id))));
        return m("contactList", list);
    }

    private Object deleteContact(Req r) {
        User c = byUniqueId(s(r.b, "uniqueId"));
        if (links(r.u.id).remove(c.id) == null) throw no(c.name + " is not in your contacts");
        r.msg = c.name + " removed from your contacts";
        return NO_DATA;
    }

    private Object updateAlertStatus(Req r) {
        User c = byUniqueId(s(r.b, "uniqueId"));
        Link l = links(r.u.id).get(c.id);
        if (l == null) throw no(c.name + " is not in your contacts");
        boolean on = bool(r.b, "alertStatus", true);
        switch (s(r.b, "alertType").trim()) {
            case "1" -> l.send = on;
            case "2" -> l.receive = on;
            default -> throw no("Unknown alert type (1 = send, 2 = receive)");
        }
        r.msg = "Alert status updated";
        return NO_DATA;
    }

    private Object sendAlert(Req r) {
        if (expired(r.u)) throw no("Your subscription has expired. Please extend it to send alerts");
        Alert al = new Alert();
        al.id = nextAlert++; al.senderId = r.u.id; al.time = LocalDateTime.now();
        al.lat = dbl(r.b, "latitude"); al.lon = dbl(r.b, "longitude");
        al.video = bool(r.b, "shareVideo", false);
        if (al.video) al.room = "eas-alert-" + al.id + "-" + hex(4);
        links(r.u.id).forEach((cid, l) -> {
            Link back = links(cid).get(r.u.id);       // the receiver's own setting for this sender, if any
            if (l.send && (back == null || back.receive) && users.containsKey(cid))
                al.receipts.add(new Receipt(nextReceipt++, al.id, cid, al.time));
        });
        alerts.add(al);
        r.msg = "Alert sent to " + al.receipts.size() + " contact(s)";
        return m("totalReceivedCount", String.valueOf(al.receipts.size()), "fullUrl", meetUrl(al.room),
                "serverUrl", url("meet"), "meetingRoomName", al.room);
    }

    private Object events(Req r) {
        List<Alert> mine = alerts.stream().filter(a -> a.senderId == r.u.id)
                .sorted(Comparator.comparingLong((Alert a) -> a.id).reversed()).toList();
        return m("alertList", page(mine, pageNo(r.b)).stream().map(a -> {
            User s = users.get(a.senderId);
            return m("alertSendId", String.valueOf(a.id), "senderId", String.valueOf(s.id), "senderName", s.name,
                    "senderPhoneNo", s.phone, "sentTime", TIME.format(a.time), "latitude", String.valueOf(a.lat),
                    "longitude", String.valueOf(a.lon), "totalReceivedCount", String.valueOf(a.receipts.size()));
        }).toList());
    }

    private Object receiveAlert(Req r) {
        List<Object[]> got = new ArrayList<>();
        for (Alert a : alerts) for (Receipt x : a.receipts) if (x.receiverId() == r.u.id) got.add(new Object[]{a, x});
        got.sort(Comparator.comparingLong((Object[] o) -> ((Receipt) o[1]).id()).reversed());
        return m("alertList", page(got, pageNo(r.b)).stream().map(o -> {
            Alert a = (Alert) o[0]; Receipt x = (Receipt) o[1]; User s = users.get(a.senderId);
            return m("alertReceiveId", String.valueOf(x.id()), "alertSendId", String.valueOf(a.id),
                    "senderId", String.valueOf(s.id), "senderName", s.name, "senderPhoneNo", s.phone,
                    // The app shows and dials the receiver fields of a received alert: they name the person who raised it.
                    "receiverId", String.valueOf(r.u.id), "receiverName", s.name, "receiverPhoneNo", s.phone,
                    "receivedTime", TIME.format(x.time()), "liveVideoUrl", meetUrl(a.room), "liveVideoId", a.room,
                    "latitude", String.valueOf(a.lat), "longitude", String.valueOf(a.lon),
                    "fullUrl", meetUrl(a.room), "serverUrl", url("meet"), "meetingRoomName", a.room);
        }).toList());
    }

    // ---------------------------------------------------------------- emergency
    private Object emergencyContacts(Req r) {
        String raw = s(r.b, "categoryId").trim();
        long cat = raw.isEmpty() || raw.equalsIgnoreCase("all") ? -1 : lng(r.b, "categoryId", -1);
        if (cat > 0 && categories.stream().noneMatch(c -> c.id() == cat)) throw no("Unknown emergency category");
        List<Emergency> list = emergencies.stream().filter(e -> cat <= 0 || e.categoryId() == cat).toList();
        return m("contactList", page(list, pageNo(r.b)).stream().map(e -> m("contactName", e.name(),
                "openingHour", e.hours(), "contactNumber", e.number(), "address", e.address(), "latitude", e.lat(),
                "longitude", e.lon(), "emergencyCategoryId", String.valueOf(e.categoryId()),
                "emergencyCategoryName", categories.stream().filter(c -> c.id() == e.categoryId())
                        .map(Category::name).findFirst().orElse(""))).toList());
    }

    // ---------------------------------------------------------------- groups and chat
    private Object createGroup(Req r) {
        String name = s(r.b, "groupName").trim();
        if (name.isEmpty()) throw no("Please enter a group name");
        Group g = new Group();
        g.members.add(r.u.id);
        for (long id : knownUsers(ids(r.b, "userIdList"))) if (!g.members.contains(id)) g.members.add(id);
        if (g.members.size() < 2) throw no("Please choose at least one participant");
        g.id = nextGroup++; g.owner = r.u.id; g.name = name;
        g.photo = image(s(r.b, "groupPhoto", "photo"), "");
        groups.put(g.id, g);
        r.msg = "Group created";
        return groupJson(g, r.u);
    }

    private Object groupList(Req r) {
        List<Group> mine = groups.values().stream().filter(g -> g.members.contains(r.u.id))
                .sorted(Comparator.comparing(Group::activity).reversed()).toList();
        return m("groupList", page(mine, pageNo(r.b)).stream().map(g -> groupJson(g, r.u)).toList());
    }

    private Object renameGroup(Req r) {
        Group g = owned(r);
        String name = s(r.b, "groupName").trim();
        String photo = image(s(r.b, "groupPhoto", "photo"), g.photo);
        if (name.isEmpty() && photo.equals(g.photo)) throw no("Please enter a group name");
        if (!name.isEmpty()) g.name = name;
        g.photo = photo;
        r.msg = "Group updated";
        return groupJson(g, r.u);
    }

    private Object leaveGroup(Req r) {
        Group g = member(r);
        g.members.remove(r.u.id);
        if (g.members.isEmpty()) groups.remove(g.id);
        else if (g.owner == r.u.id) g.owner = g.members.get(0);   // ownership passes to the longest member
        r.msg = "You left " + g.name;
        return groupJson(g, r.u);
    }

    private Object deleteGroup(Req r) {
        Group g = owned(r);
        groups.remove(g.id);
        r.msg = "Group deleted";
        return groupJson(g, r.u);
    }

    private Object participantPreload(Req r) {
        Group g = member(r);
        List<Long> ids = new ArrayList<>(g.members);
        for (long id : links(r.u.id).keySet()) if (!ids.contains(id)) ids.add(id);
        ids.remove(r.u.id);
        return m("userList", ids.stream().filter(users::containsKey).map(id -> {
            Map<String, Object> c = contactJson(r.u, users.get(id));
            c.put("alreadyAdded", g.members.contains(id));
            c.put("isChecked", g.members.contains(id));
            c.put("owner", g.owner == id);
            return c;
        }).toList());
    }

    private Object addParticipant(Req r) {
        Group g = member(r);
        List<Long> ids = knownUsers(ids(r.b, "userIdList"));
        int added = 0;
        for (long id : ids) if (!g.members.contains(id)) { g.members.add(id); added++; }
        r.msg = added + " participant(s) added";
        return NO_DATA;
    }

    private Object removeParticipant(Req r) {
        Group g = owned(r);
        List<Long> ids = ids(r.b, "userIdList");
        if (ids.isEmpty()) throw no("Please choose participants to remove");
        if (ids.contains(g.owner)) throw no("The group owner cannot be removed");
        int removed = 0;
        for (long id : ids) if (g.members.remove(id)) removed++;
        r.msg = removed + " participant(s) removed";
        return NO_DATA;
    }

    private Object sendMessage(Req r) {
        Group g = member(r);
        String text = s(r.b, "message");
        double lat = dbl(r.b, "latitude"), lon = dbl(r.b, "longitude");
        if (text.isBlank() && lat == 0 && lon == 0) throw no("Message is empty");
        Msg msg = new Msg(nextMsg++, g.id, r.u.id, text, lat, lon, LocalDateTime.now());
        g.msgs.add(msg);
        r.msg = "Message sent";
        return msgJson(g, msg);
    }

    private Object findMessages(Req r) {
        Group g = member(r);
        List<Msg> newestFirst = new ArrayList<>(g.msgs);
        java.util.Collections.reverse(newestFirst);
        int p = pageNo(r.b);
        return m("messages", page(newestFirst, p).stream().map(x -> msgJson(g, x)).toList(),
                "totalPages", Math.max(1, (newestFirst.size() + PAGE_SIZE - 1) / PAGE_SIZE),
                "pageSize", PAGE_SIZE, "pageNumber", p);
    }

    private Group member(Req r) {
        long id = lng(r.b, "groupId", -1);
        Group g = groups.get(id);
        if (g == null) throw no("Group not found");
        if (!g.members.contains(r.u.id)) throw no("You are not a member of this group");
        return g;
    }

    private Group owned(Req r) {
        Group g = member(r);
        if (g.owner != r.u.id) throw no("Only the group owner can do this");
        return g;
    }

    // ---------------------------------------------------------------- ringtones
    private Object setRingtone(Req r) {
        long id = lng(r.b, "ringtoneId", -1);
        Ringtone t = ringtones.stream().filter(x -> x.id() == id).findFirst().orElseThrow(() -> no("Unknown ringtone"));
        switch (s(r.b, "ringtoneType").trim()) {
            case "1" -> { r.u.shakeRingtone = t.id(); r.msg = t.name() + " set as shake ringtone"; }
            case "2" -> { r.u.buttonRingtone = t.id(); r.msg = t.name() + " set as button ringtone"; }
            default -> throw no("Unknown ringtone type (1 = shake, 2 = button)");
        }
        return NO_DATA;
    }

    // ---------------------------------------------------------------- subscription
    private Pkg pkg(JsonObject b) {
        long id = lng(b, "packageId", -1);
        return packages.stream().filter(p -> p.id() == id).findFirst().orElseThrow(() -> no("Please choose a valid package"));
    }

    private Object checkDiscount(Req r) {
        Pkg p = pkg(r.b);
        Discount d = null;
        if (has(r.b, "discountCode") || has(r.b, "promoCode")) {   // no code key at all = plain price
            String code = s(r.b, "discountCode", "promoCode").trim();
            if (code.isEmpty()) throw no("Please enter a discount code");
            d = discount(code);
        }
        int amount = d == null ? 0 : discountAmount(d, p.price());
        int percent = d == null ? 0 : d.percent() > 0 ? d.percent() : amount * 100 / p.price();
        if (d != null) r.msg = "Discount code " + d.code() + " applied";
        return m("discountAmount", amount, "discountPercent", percent, "discountPrice", p.price() - amount,
                "hasDiscount", amount > 0, "originalPrice", p.price(), "originalPriceText", money(p.price()),
                "discountPercentText", percent + "%", "discountAmountText", money(amount),
                "discountPriceText", money(p.price() - amount));
    }

    private Discount discount(String code) {
        Discount d = discounts.get(code.toUpperCase(Locale.ROOT));
        if (d == null) throw no("Invalid discount code");
        return d;
    }

    private static int discountAmount(Discount d, int price) {
        return Math.min(price, d.percent() > 0 ? price * d.percent() / 100 : d.amount());
    }

    private Object subscribe(Req r) {
        Sub s = new Sub();
        s.pkg = pkg(r.b);
        if (has(r.b, "paymentMethodId")) {
            long mid = lng(r.b, "paymentMethodId", -1);
            s.method = payMethods.stream().filter(x -> x.id() == mid).findFirst()
                    .orElseThrow(() -> no("Please choose a valid payment method"));
        }
        String code = s(r.b, "promoCode", "discountCode").trim();
        if (!code.isEmpty()) { s.promo = discount(code).code(); s.discount = discountAmount(discount(code), s.pkg.price()); }
        else if (s.method == null) throw no("Please choose a payment method or enter a promo code");
        s.total = s.pkg.price() - s.discount;
        s.id = nextSub++; s.userId = r.u.id;
        s.txnRef = "EAS" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(s.time) + s.id;
        if (s.method != null && s.method.code().contains("QR")) {
            String name = "qr-" + s.id + ".png";
            files.put("files/" + name, new Blob(fakeQr(s.txnRef), "image/png"));
            s.qrUrl = url("files/" + name);
        }
        subs.add(s);
        r.msg = "Subscription " + s.txnRef + " recorded. Your expiry date moves once the payment is confirmed";
        return subJson(s);
    }

    private Object subscriptionHistory(Req r) {
        LocalDate from = date(s(r.b, "fromDate")), to = date(s(r.b, "toDate"));
        List<Sub> list = subs.stream().filter(x -> x.userId == r.u.id)
                .filter(x -> from == null || !x.time.toLocalDate().isBefore(from))
                .filter(x -> to == null || !x.time.toLocalDate().isAfter(to))
                .sorted(Comparator.comparingLong((Sub x) -> x.id).reversed()).toList();
        return m("subscriptionList", page(list, pageNo(r.b)).stream().map(this::subJson).toList());
    }

    private Map<String, Object> subJson(Sub s) {
        Map<String, Object> j = m("subscriptionId", s.id, "txnRefNo", s.txnRef,
                "paymentMethodId", s.method == null ? "" : String.valueOf(s.method.id()),
                "paymentMethodName", s.method == null ? "Promo code" : s.method.name(),
                "paymentMethodImage", s.method == null ? "" : url("files/" + s.method.image()),
                "packageId", String.valueOf(s.pkg.id()), "packageName", s.pkg.name(), "noOfContact", s.pkg.contacts(),
                "totalPrice", String.valueOf(s.total), "totalPriceText", money(s.total), "txnTime", TIME.format(s.time),
                "promoCode", s.promo, "status", "UNPAID", "paid", false);
        if (s.method != null && s.method.code().equals("KBZ_PAY")) {
            String ts = String.valueOf(s.time.atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
            String nonce = HexFormat.of().formatHex(sha256(s.txnRef + "nonce")).substring(0, 16);
            String prepay = "PP" + s.txnRef;
            j.put("kpayResponse", m("appid", "kp_eas_stub", "merch_code", "200001", "timestamp", ts,
                    "signKey", "", "prepay_id", prepay, "merch_order_id", s.txnRef, "result", "SUCCESS",
                    "msg", "success", "code", "0", "nonce_str", nonce, "sign_type", "SHA256", "qrCode", ""));
        }
        if (!s.qrUrl.isEmpty()) j.put("kpayQRResponse", m("qrCodeUrl", s.qrUrl));
        return j;
    }

    private Map<String, Object> pkgJson(Pkg p) {
        return m("id", p.id(), "name", p.name(), "noOfContact", p.contacts(), "noOfDaysText", p.days() + " days",
                "price", String.valueOf(p.price()), "priceText", money(p.price()), "colorCode", p.color(),
                "inAppPurchaseId", p.iap());
    }

    // ---------------------------------------------------------------- JSON shapes
    private Map<String, Object> userJson(User u, String session) {
        boolean exp = expired(u);
        return m("id", u.id, "uniqueId", u.uniqueId, "name", u.name, "phoneNo", u.phone, "email", u.email,
                "profileImage", u.profileImage, "address", u.address, "sessionId", session == null ? "" : session,
                "gender", u.gender, "accountExpiryDate", u.expiry == null ? "" : DATE.format(u.expiry),
                "expiryStatus", exp ? "Expired" : "Active", "expiryStatusColorCode", exp ? "#D32F2F" : "#2E7D32",
                "contactPhoneNumber", u.contactPhone, "welcomeTitle", "", "welcomePackageMessage", "");
    }

    /** A user as seen by viewer; the alert flags are viewer's own settings for that user. */
    private Map<String, Object> contactJson(User viewer, User u) {
        Link l = links(viewer.id).get(u.id);
        return m("alreadyAdded", l != null, "isChecked", false, "owner", false, "userId", u.id,
                "uniqueId", u.uniqueId, "name", u.name, "phoneNo", u.phone, "email", u.email,
                "profileImage", u.profileImage, "address", u.address, "date", l == null ? "" : TIME.format(l.added),
                "alertSendStatus", l == null || l.send, "alertReceiveStatus", l == null || l.receive,
                "userName", u.name, "userPhone", u.phone, "userAddress", u.address, "userProfile", u.profileImage);
    }

    private Map<String, Object> groupJson(Group g, User viewer) {
        Msg last = g.msgs.isEmpty() ? null : g.msgs.get(g.msgs.size() - 1);
        List<Object> parts = new ArrayList<>();
        for (long id : g.members) {
            User p = users.get(id);
            if (p == null) continue;
            Map<String, Object> c = contactJson(viewer, p);
            c.put("alreadyAdded", true);                // in the group (as add-participant-preload reads it)
            c.put("owner", id == g.owner);
            parts.add(c);
        }
        return m("id", g.id, "name", g.name, "dateTime", TIME.format(g.activity()),
                "lastMessage", last == null ? "" : last.text(),
                "senderName", last == null || !users.containsKey(last.senderId()) ? "" : users.get(last.senderId()).name,
                "photo", g.photo, "participantCount", parts.size(), "participantList", parts);
    }

    private Map<String, Object> msgJson(Group g, Msg x) {
        User s = users.get(x.senderId());
        return m("groupMessageId", String.valueOf(x.id()), "message", x.text(), "imageUrl", "",
                "groupId", String.valueOf(g.id), "groupName", g.name, "senderId", String.valueOf(x.senderId()),
                "senderName", s == null ? "" : s.name, "latitude", x.lat(), "longitude", x.lon(), "sentTime", TIME.format(x.time()));
    }

    // ---------------------------------------------------------------- state helpers
    private User addUser(String name, String phone, String password, LocalDate expiry) {
        User u = new User();
        u.id = nextUser++; u.uniqueId = "EAS" + (100000 + u.id); u.name = name; u.phone = phone;
        u.password = password; u.expiry = expiry;
        users.put(u.id, u);
        return u;
    }

    private User userByPhone(String ph) {
        return users.values().stream().filter(u -> u.phone.equals(ph)).findFirst().orElse(null);
    }

    private User byUniqueId(String uid) {
        String q = uid == null ? "" : uid.trim();
        if (q.isEmpty()) throw no("Unique ID is required");
        return users.values().stream().filter(u -> u.uniqueId.equalsIgnoreCase(q)).findFirst()
                .orElseThrow(() -> no("No user found for " + q));
    }

    private List<Long> knownUsers(List<Long> ids) {
        for (long id : ids) if (!users.containsKey(id)) throw no("Unknown user id " + id);
        return ids;
    }

    private Map<Long, Link> links(long owner) { return contacts.computeIfAbsent(owner, k -> new LinkedHashMap<>()); }

    private String newSession(User u) {
        String sid = hex(16);
        sessions.put(sid, u.id);
        return sid;
    }

    private Otp newOtp(String phone, String purpose) {
        Otp o = new Otp();
        o.key = hex(12); o.phone = phone; o.purpose = purpose;
        o.code = String.format("%06d", rnd.nextInt(1_000_000));
        o.expires = LocalDateTime.now().plusMinutes(OTP_MINUTES);
        otps.values().removeIf(x -> x.phone.equals(phone) && x.purpose.equals(purpose));   // a new OTP replaces the old
        otps.put(o.key, o);
        lastOtps.put(phone, o.code);
        System.out.println("OTP for " + phone + ": " + o.code);
        return o;
    }

    /** By security key when given, else the latest OTP for the phone. */
    private Otp findOtp(String key, String phone) {
        if (!key.isEmpty()) return otps.get(key);
        Otp found = null;
        for (Otp o : otps.values()) if (o.phone.equals(phone)) found = o;
        return found;
    }

    private static boolean expired(User u) { return u.expiry == null || u.expiry.isBefore(LocalDate.now()); }

    private static void checkNewPassword(String pw, String confirm) {
        if (pw.length() < 6) throw no("Password must be at least 6 characters");
        if (!pw.equals(confirm)) throw no("Passwords do not match");
    }

    private static String phone(String p) { return p == null ? "" : p.replaceAll("[\\s()-]", ""); }

    private static String validPhone(String raw) {
        String p = phone(raw);
        if (!p.matches("\\+?\\d{6,15}")) throw no("Please enter a valid phone number");
        return p;
    }

    /** Image field: blank keeps the old value, a URL is kept as is, base64 image data is stored and served. */
    private String image(String v, String keep) {
        if (v == null || v.isBlank()) return keep;
        String t = v.trim();
        if (t.startsWith("http://") || t.startsWith("https://")) return t;
        int comma = t.startsWith("data:") ? t.indexOf(',') : -1;
        byte[] bytes;
        try { bytes = Base64.getMimeDecoder().decode(t.substring(comma + 1)); } catch (IllegalArgumentException e) { return keep; }
        String ext = imageExt(bytes);
        return ext == null ? keep : store(bytes, ext);   // not image data (e.g. a plain name): ignored
    }

    private static String imageExt(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "jpg";
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E') return "webp";
        return null;
    }

    private String store(byte[] bytes, String ext) {
        String name = "upload-" + (nextUpload++) + "." + ext;
        String type = switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg"; case "png" -> "image/png"; case "gif" -> "image/gif";
            case "webp" -> "image/webp"; default -> "application/octet-stream";
        };
        files.put("files/" + name, new Blob(bytes, type));
        return url("files/" + name);
    }

    private String url(String path) { return publicBase + path; }
    private String meetUrl(String room) { return room.isEmpty() ? "" : url("meet/" + room); }
    private static String money(int n) { return String.format(Locale.US, "%,d MMK", n); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static byte[] sha256(String s) {
        try { return MessageDigest.getInstance("SHA-256").digest(s.getBytes(UTF_8)); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static LocalDate date(String s) {
        if (s == null || s.isBlank()) return null;
        for (DateTimeFormatter f : List.of(DATE, ISO_DATE)) {
            try { return LocalDate.parse(s.trim(), f); } catch (DateTimeParseException ignored) { }
        }
        throw no("Invalid date " + s + " (expected dd/MM/yyyy)");
    }

    // ---------------------------------------------------------------- request helpers
    static Refuse no(String msg) { return new Refuse(msg); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static boolean has(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull(); }

    /** First present key as a string ("" if none); numbers and booleans come back as their text. */
    static String s(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!has(o, k)) continue;
            JsonElement e = o.get(k);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return "";
    }

    static long lng(JsonObject o, String k, long def) {
        try { return has(o, k) ? (long) Double.parseDouble(s(o, k).trim()) : def; } catch (NumberFormatException e) { return def; }
    }

    static double dbl(JsonObject o, String k) {
        try { return has(o, k) ? Double.parseDouble(s(o, k).trim()) : 0; } catch (NumberFormatException e) { return 0; }
    }

    static boolean bool(JsonObject o, String k, boolean def) {
        if (!has(o, k)) return def;
        String v = s(o, k).trim();
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    static List<Long> ids(JsonObject o, String k) {
        List<Long> out = new ArrayList<>();
        if (!has(o, k)) return out;
        JsonElement e = o.get(k);
        Iterable<JsonElement> items;
        if (e.isJsonArray()) items = e.getAsJsonArray();
        else {   // form fields: "1,2,3" or "[1,2,3]"
            JsonArray a = new JsonArray();
            for (String p : e.getAsString().replaceAll("[\\[\\]\\s]", "").split(",")) if (!p.isEmpty()) a.add(p);
            items = a;
        }
        for (JsonElement x : items) {
            try { out.add((long) Double.parseDouble(x.getAsString())); } catch (Exception ex) { throw no("Invalid user id " + x); }
        }
        return out;
    }

    static int pageNo(JsonObject b) { return (int) Math.max(1, lng(b, "pageNo", 1)); }

    static <T> List<T> page(List<T> all, int p) {
        int from = (p - 1) * PAGE_SIZE;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    // ---------------------------------------------------------------- HTTP
    private void handle(HttpExchange x) {
        try {
            String path = x.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (path.isEmpty()) { send(x, 200, "text/plain; charset=utf-8", "EAS stub backend\n".getBytes(UTF_8)); return; }
            Blob f = files.get(path);
            if (f != null) { send(x, 200, f.type(), x.getRequestMethod().equals("HEAD") ? new byte[0] : f.bytes()); return; }
            if (path.startsWith("meet/")) {
                String room = path.substring(5).replaceAll("[^A-Za-z0-9_-]", "");
                send(x, 200, "text/html; charset=utf-8", ("<html><body><h1>Meeting room " + room
                        + "</h1><p>Stand-in page; the stub backend runs no video server.</p></body></html>").getBytes(UTF_8));
                return;
            }
            Route rt = routes.get(path);
            if (rt == null) {
                send(x, 404, "application/json; charset=utf-8",
                        gson.toJson(envelope("-1", "Unknown path /" + path, NO_DATA)).getBytes(UTF_8));
                return;
            }
            JsonObject body;
            try { body = body(x); } catch (Exception e) { body = null; }
            Map<String, Object> out;
            if (body == null) out = envelope("-1", "Malformed request body", NO_DATA);
            else synchronized (this) { out = dispatch(rt, body, x.getRequestHeaders()); }
            System.out.println(x.getRequestMethod() + " /" + path + " -> " + out.get("responseCode") + " " + out.get("responseMessage"));
            send(x, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(x, 500, "text/plain", ("stub error: " + e).getBytes(UTF_8)); } catch (Exception ignored) { }
        } finally {
            x.close();
        }
    }

    private Map<String, Object> dispatch(Route rt, JsonObject body, Headers h) {
        String sid = h.getFirst("sessionId") == null ? "" : h.getFirst("sessionId").trim();
        User u = null;
        if (rt.auth()) {
            Long id = sessions.get(sid);
            String hu = h.getFirst("userId");
            if (id == null || !users.containsKey(id) || (hu != null && !hu.isBlank() && !hu.trim().equals(String.valueOf(id))))
                return envelope("1011", "Your session has expired. Please log in again", NO_DATA);
            u = users.get(id);
        }
        Req r = new Req(body, u, sid);
        try {
            Object data = rt.h().run(r);
            return envelope("1", r.msg, data);
        } catch (Refuse e) {
            return envelope("-1", e.getMessage(), NO_DATA);
        }
    }

    private static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> out = m("responseCode", code, "responseMessage", msg, "error", List.of());
        if (data != NO_DATA) out.put("data", data);
        return out;
    }

    private static void send(HttpExchange x, int status, String type, byte[] bytes) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = x.getResponseBody()) { os.write(bytes); }
    }

    /** JSON, multipart/form-data or form-urlencoded body, plus query parameters, as one JSON object. */
    private JsonObject body(HttpExchange x) throws IOException {
        byte[] raw = x.getRequestBody().readAllBytes();
        String type = x.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        JsonObject o;
        if (type.startsWith("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(x.getRequestHeaders().getFirst("Content-Type"));
            if (!bm.find()) throw new IOException("multipart without boundary");
            o = multipart(raw, bm.group(1));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            o = form(new String(raw, UTF_8));
        } else {
            String text = new String(raw, UTF_8).trim();
            o = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
        String q = x.getRequestURI().getRawQuery();
        if (q != null) form(q).entrySet().forEach(e -> { if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue()); });
        return o;
    }

    private static JsonObject form(String s) {
        JsonObject o = new JsonObject();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8);
            o.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return o;
    }

    /** Text parts become fields (a JSON object part is merged in); file parts are stored and become their URL. */
    private JsonObject multipart(byte[] data, String boundary) {
        JsonObject o = new JsonObject();
        byte[] delim = ("--" + boundary).getBytes(ISO_8859_1), sep = "\r\n\r\n".getBytes(ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2;
            int next = indexOf(data, delim, start);
            if (next < 0) break;
            int hdrEnd = indexOf(data, sep, start);
            if (hdrEnd < 0 || hdrEnd > next) { pos = next; continue; }
            String headers = new String(data, start, hdrEnd - start, UTF_8);
            byte[] content = Arrays.copyOfRange(data, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            Matcher ct = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            String ctype = ct.find() ? ct.group(1).toLowerCase(Locale.ROOT) : "text/plain";
            if (name == null) { pos = next; continue; }
            if (filename != null || !(ctype.startsWith("text") || ctype.contains("json"))) {
                String ext = imageExt(content);
                if (ext == null && filename != null && filename.contains(".")) ext = filename.substring(filename.lastIndexOf('.') + 1);
                o.addProperty(name, store(content, ext == null ? "bin" : ext.toLowerCase(Locale.ROOT)));
            } else {
                String text = new String(content, UTF_8);
                JsonElement parsed = null;
                try { parsed = JsonParser.parseString(text); } catch (Exception ignored) { }
                if (parsed != null && parsed.isJsonObject()) parsed.getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
                else if (parsed != null && parsed.isJsonPrimitive()) o.add(name, new JsonPrimitive(parsed.getAsString()));
                else if (parsed != null && parsed.isJsonArray()) o.add(name, parsed);
                else o.addProperty(name, text);
            }
            pos = next;
        }
        return o;
    }

    private static String attr(String headers, String key) {
        Matcher mt = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return mt.find() ? mt.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- generated media
    /** A small RGB PNG, pixel colours from rgb(x, y) as 0xRRGGBB. */
    static byte[] png(int w, int h, IntBinaryOperator rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { int c = rgb.applyAsInt(x, y); raw.write(c >> 16); raw.write(c >> 8); raw.write(c); }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(ISO_8859_1));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A short mono 16-bit 8 kHz WAV tone; sweep > 0 glides the pitch upwards. */
    static byte[] wav(double hz, double seconds, double sweep) {
        int rate = 8000, n = (int) (rate * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(ISO_8859_1)).putInt(36 + n * 2).put("WAVEfmt ".getBytes(ISO_8859_1)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(ISO_8859_1)).putInt(n * 2);
        double phase = 0;
        for (int i = 0; i < n; i++) {
            double f = hz + sweep * i / n, env = Math.min(1, Math.min(i, n - i) / 400.0);
            phase += 2 * Math.PI * f / rate;
            b.putShort((short) (Math.sin(phase) * 12000 * env));
        }
        return b.array();
    }

    /** A one-page PDF with a title and one line of text. */
    static byte[] pdf(String title, String line) {
        String content = "BT /F1 20 Tf 72 760 Td (" + title + ") Tj /F1 11 Tf 0 -30 Td (" + line + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(ISO_8859_1);
    }

    /** A QR-looking picture (finder squares plus hashed modules); decorative, not a scannable code. */
    static byte[] fakeQr(String text) {
        byte[] hash = sha256(text);
        return png(29 * 8, 29 * 8, (px, py) -> {
            int x = px / 8, y = py / 8;
            for (int[] c : new int[][]{{0, 0}, {22, 0}, {0, 22}}) {
                int dx = x - c[0], dy = y - c[1];
                if (dx >= 0 && dx < 7 && dy >= 0 && dy < 7) {
                    boolean ring = dx == 0 || dy == 0 || dx == 6 || dy == 6, core = dx >= 2 && dx <= 4 && dy >= 2 && dy <= 4;
                    return ring || core ? 0 : 0xFFFFFF;
                }
            }
            int bit = (x * 29 + y) % 256;
            return ((hash[bit / 8 % 32] >> (bit % 8)) & 1) == 1 ? 0 : 0xFFFFFF;
        });
    }

    // ---------------------------------------------------------------- seed
    private void seed() {
        LocalDate today = LocalDate.now();
        User aung = addUser("Aung Aung", "09111111111", "123456", today.plusDays(30));
        aung.email = "aungaung@example.com"; aung.address = "No. 12, Pyay Road, Yangon"; aung.contactPhone = "09111111119";
        User su = addUser("Su Su", "09222222222", "123456", today.plusDays(90));
        su.email = "susu@example.com"; su.address = "No. 5, Bogyoke Road, Mandalay"; su.gender = "2"; su.contactPhone = "09222222229";
        User kyaw = addUser("Kyaw Kyaw", "09333333333", "123456", today.minusDays(1));   // expired account
        kyaw.email = "kyawkyaw@example.com"; kyaw.address = "No. 8, Strand Road, Mawlamyine";
        links(aung.id).put(su.id, new Link());
        links(aung.id).put(kyaw.id, new Link());
        links(su.id).put(aung.id, new Link());
        Link kyawToAung = new Link();
        kyawToAung.receive = false;                     // Kyaw Kyaw does not accept Aung Aung's alerts
        links(kyaw.id).put(aung.id, kyawToAung);

        Group fam = new Group();
        fam.id = nextGroup++; fam.owner = aung.id; fam.name = "Family"; fam.created = LocalDateTime.now().minusDays(2);
        fam.members.addAll(List.of(aung.id, su.id));
        fam.msgs.add(new Msg(nextMsg++, fam.id, aung.id, "Hello everyone", 0, 0, LocalDateTime.now().minusDays(1)));
        fam.msgs.add(new Msg(nextMsg++, fam.id, su.id, "Hi! All safe here.", 0, 0, LocalDateTime.now().minusHours(20)));
        groups.put(fam.id, fam);

        String[] cats = {"Police", "Fire", "Ambulance", "Hospital", "Rescue"};
        for (int i = 0; i < cats.length; i++) categories.add(new Category(i + 1, cats[i]));
        String[][] em = {
                {"Police Emergency", "24 hours", "199", "Nationwide", "16.7800", "96.1600", "1"},
                {"Downtown Police Station", "24 hours", "01-2345678", "Sule Pagoda Road, Yangon", "16.7745", "96.1585", "1"},
                {"North District Police Station", "24 hours", "01-2345679", "Insein Road, Yangon", "16.8870", "96.1030", "1"},
                {"Fire Emergency", "24 hours", "191", "Nationwide", "16.7800", "96.1600", "2"},
                {"Central Fire Station", "24 hours", "01-3456780", "Bo Aung Kyaw Street, Yangon", "16.7760", "96.1620", "2"},
                {"East Fire Station", "24 hours", "01-3456781", "Thingangyun, Yangon", "16.8290", "96.1960", "2"},
                {"Ambulance Emergency", "24 hours", "192", "Nationwide", "16.7800", "96.1600", "3"},
                {"City Ambulance Service", "24 hours", "09-450000001", "Kamayut, Yangon", "16.8250", "96.1330", "3"},
                {"General Hospital", "24 hours", "01-4567890", "Bogyoke Aung San Road, Yangon", "16.7790", "96.1490", "4"},
                {"Children's Hospital", "8:00 AM - 8:00 PM", "01-4567891", "Pyay Road, Yangon", "16.8010", "96.1380", "4"},
                {"Eye and ENT Clinic", "9:00 AM - 5:00 PM", "01-4567892", "Dagon, Yangon", "16.7950", "96.1500", "4"},
                {"Mandalay General Hospital", "24 hours", "02-4567893", "30th Street, Mandalay", "21.9750", "96.0830", "4"},
                {"Flood Rescue Team", "24 hours", "09-450000002", "Hlaing, Yangon", "16.8500", "96.1200", "5"},
                {"Mountain Rescue Volunteers", "6:00 AM - 10:00 PM", "09-450000003", "Taunggyi, Shan State", "20.7890", "97.0370", "5"}};
        for (String[] e : em) emergencies.add(new Emergency(e[0], e[1], e[2], e[3], e[4], e[5], Long.parseLong(e[6])));

        ringtones.add(new Ringtone(1, "Classic Alarm", "ringtone1.wav"));
        ringtones.add(new Ringtone(2, "Siren", "ringtone2.wav"));
        ringtones.add(new Ringtone(3, "Soft Bell", "ringtone3.wav"));
        files.put("files/ringtone1.wav", new Blob(wav(880, 1.0, 0), "audio/wav"));
        files.put("files/ringtone2.wav", new Blob(wav(600, 1.5, 600), "audio/wav"));
        files.put("files/ringtone3.wav", new Blob(wav(523, 1.0, 0), "audio/wav"));

        packages.add(new Pkg(1, "1 Month", 30, "5", 3000, "#1E88E5", "eas_1_month"));
        packages.add(new Pkg(2, "6 Months", 180, "10", 15000, "#43A047", "eas_6_months"));
        packages.add(new Pkg(3, "1 Year", 365, "20", 27000, "#F4511E", "eas_1_year"));
        payMethods.add(new PayMethod(1, "KBZPay", "KBZ_PAY", "pay-kbzpay.png"));
        payMethods.add(new PayMethod(2, "KBZPay QR", "KPAY_QR", "pay-qr.png"));
        files.put("files/pay-kbzpay.png", new Blob(png(64, 64, (x, y) -> 0x0D47A1), "image/png"));
        files.put("files/pay-qr.png", new Blob(fakeQr("pay-qr"), "image/png"));
        discounts.put("EAS10", new Discount("EAS10", 10, 0));
        discounts.put("WELCOME500", new Discount("WELCOME500", 0, 500));

        int[][] colours = {{0xE53935, 0xFFCDD2}, {0x1E88E5, 0xBBDEFB}, {0x43A047, 0xC8E6C9}};
        String[] names = {"Stay safe", "Share your location", "Add your family"};
        for (int i = 0; i < 3; i++) {
            int a = colours[i][0], c = colours[i][1];
            files.put("files/banner" + (i + 1) + ".png", new Blob(png(640, 320, (x, y) -> (x / 40 + y / 40) % 2 == 0 ? a : c), "image/png"));
            banners.add(m("id", i + 1, "name", names[i], "image", url("files/banner" + (i + 1) + ".png")));
        }
        files.put("files/tnc.pdf", new Blob(pdf("EAS Terms and Conditions", "Stand-in document served by the stub backend."), "application/pdf"));
        files.put("files/about.pdf", new Blob(pdf("About EAS", "Emergency Alert System - stand-in document."), "application/pdf"));
        files.put("files/about.html", new Blob("<html><body><h2>About EAS</h2><p>Emergency Alert System - stand-in page.</p></body></html>".getBytes(StandardCharsets.UTF_8), "text/html"));
        files.put("files/guide.pdf", new Blob(pdf("EAS User Guide", "Shake or press the button to send an alert."), "application/pdf"));
    }
}
