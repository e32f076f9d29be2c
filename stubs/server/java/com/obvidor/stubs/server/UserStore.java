/*
 * Part of the backend replacement server (stubs/server): stands for the backend's database of
 * accounts. It keeps users (found or created by mobile number), bearer tokens, e-mail OTPs (made
 * up per request, single use, "mailed" by printing them), e-mails verified by OTP and error
 * reports, in memory for the life of the server. Nobody is ever subscribed or paid: only test
 * code may set User.subscribed.
 */
package com.obvidor.stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserStore {
    static final long OTP_MINUTES = 10;
    static final int OTP_ATTEMPTS = 5;

    public static class User {
        public final int id;
        public String name, email, mobile, countryCode, imeiNo, oldImeiNo, deviceType, deviceToken,
                oldDeviceToken, passwordHash, billReferenceNumber, createdAt, updatedAt;
        /** The Ethio telecom gate. No route sets it; only tests may. */
        public boolean subscribed;

        User(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            createdAt = updatedAt = now();
            billReferenceNumber = String.format("BR%06d", id);
        }

        /** The user row as the app's result classes read it. */
        public Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", name);
            m.put("email", email);
            m.put("mobile", mobile);
            m.put("country_code", countryCode);
            m.put("imei_no", imeiNo);
            m.put("old_imei_no", oldImeiNo);
            m.put("device_type", deviceType);
            m.put("device_token", deviceToken);
            m.put("old_device_token", oldDeviceToken);
            m.put("user_status", "active");
            m.put("payment_status", "unpaid");
            m.put("user_type", "user");
            m.put("mobile_verified", 1);
            m.put("email_verified", email == null ? "0" : "1");
            m.put("bill_reference_number", billReferenceNumber);
            m.put("created_at", createdAt);
            m.put("updated_at", updatedAt);
            m.put("isSubscribedEthio", subscribed);
            m.put("is_subscribed_ethio", subscribed);
            return m;
        }
    }

    private static class Otp {
        String code;
        long expires;
        int attempts;
    }

    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Long> verifiedEmails = new HashMap<>();
    /** Every mail the server "sent", newest last. */
    public final List<String> outbox = new ArrayList<>();
    /** Error reports: user id, title, description, time. */
    public final List<String[]> reports = new ArrayList<>();

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public synchronized User byMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    synchronized User byEmail(String email) {
        for (User u : users) {
            if (email.equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    public synchronized User create(String mobile) {
        User u = new User(users.size() + 1, mobile);
        users.add(u);
        return u;
    }

    /** A new opaque token for u. */
    public synchronized String issueToken(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        tokens.put(s.toString(), u);
        return s.toString();
    }

    /** The user of an Authorization header ("Bearer <token>" or a bare token), or null. */
    synchronized User byAuthorization(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
        return tokens.get(t);
    }

    /** Makes up a 6-digit code for email (replacing an earlier one) and mails it. */
    synchronized void sendOtp(String email, String name) {
        Otp o = new Otp();
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.expires = System.currentTimeMillis() + OTP_MINUTES * 60_000;
        otps.put(email.toLowerCase(), o);
        String mail = "To: " + email + "\nSubject: Your verification code\n\nHello "
                + (name == null || name.isEmpty() ? "" : name) + ",\nyour verification code is "
                + o.code + ". It is valid for " + OTP_MINUTES + " minutes and can be used once.\n";
        outbox.add(mail);
        System.out.println("---- mail ----\n" + mail + "--------------");
    }

    /** True once per code: right, not expired, within the attempts; then email counts as verified. */
    synchronized boolean checkOtp(String email, String code) {
        Otp o = otps.get(email.toLowerCase());
        if (o == null || o.expires < System.currentTimeMillis() || ++o.attempts > OTP_ATTEMPTS) {
            otps.remove(email.toLowerCase());
            return false;
        }
        if (!o.code.equals(code)) return false;
        otps.remove(email.toLowerCase());
        verifiedEmails.put(email.toLowerCase(), System.currentTimeMillis());
        return true;
    }

    /** Whether email was verified by OTP within the last OTP_MINUTES; the proof is used up. */
    synchronized boolean takeVerified(String email) {
        Long at = verifiedEmails.remove(email.toLowerCase());
        return at != null && at + OTP_MINUTES * 60_000 >= System.currentTimeMillis();
    }

    static String hash(String password) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        StringBuilder s = new StringBuilder();
        for (byte x : d) s.append(String.format("%02x", x));
        return s.toString();
    }
}
