package com.garvivel.messenger.setup;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.core.AccountInitializer;
import com.garvivel.messenger.stubs.ApiServer;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import kotlin.uuid.Uuid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStorage;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;

/**
 * The app-specific validation SMS, which the system hands to PhoneValidationService with the number
 * it was asked for: the token in the SMS validates the account's phone on the server, the validated
 * account (its profile as the server sent it) becomes the app's, and (the app in the background) a
 * notification says so. An SMS for another number than the account's is dropped.
 */
@RunWith(HostRunner.class)
public class PhoneValidationServiceTest {
    private static final String SELF = "6f1c2c0e-3d4b-4a51-9b38-2f6f1a0c9e01";
    private static final String PHONE = "+33612345678";

    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        server.setAccount(object("uuid", SELF, "username", "lea", "first_name", "Lea", "gender", "female",
                "date_birth", "2012-05-01", "phone", PHONE, "is_validated", false, "is_parent_validated", true,
                "is_parent", false, "profile", object("first_name", "Lea", "last_name", "Martin", "locale", "fr_FR")));
        server.getSmsTokens().put("482913", PHONE);
        CallerIdentity identity = new CallerIdentity(Uuid.Companion.parse(SELF), "lea", "lea", "Lea",
                ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
                new BlobData("Lea", null, null, null, null, false, null, false), false, PHONE, null, null, null,
                ItemLists.DEFAULT, false, false, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig());
        AccountStorage.saveAccount(app(), identity);
        new AccountInitializer().create(app());
        // Notifications allowed, as the app asks at its start.
        shadowOf(app()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theTokenOfTheSmsValidatesThePhone() throws InterruptedException {
        receive(PHONE, "Garvivel code: 482913\nDo not share it.");

        long until = System.currentTimeMillis() + 10_000;
        while (!((CallerIdentity) AccountStorage.accountState.getValue()).isValidated) {
            assertTrue("the validated account becomes the app's", System.currentTimeMillis() < until);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(server.getSmsTokens().isEmpty());
        BlobData profile = ((CallerIdentity) AccountStorage.accountState.getValue()).profile;
        assertEquals("the account keeps the server's profile", List.of("Lea", "Martin", "fr_FR"),
                Arrays.asList(profile.firstName, profile.lastName, profile.locale));
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        // The service posts it from its own thread once the account is stored.
        while (shadowOf(manager).getNotification("phone-service", 1) == null) {
            assertTrue("the app in the background is told", System.currentTimeMillis() < until);
            Thread.sleep(50);
        }
    }

    @Test
    public void anSmsForAnotherNumberIsDropped() throws InterruptedException {
        receive("+33698765432", "Garvivel code: 482913\nDo not share it.");
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();

        assertEquals(PHONE, server.getSmsTokens().get("482913"));
        assertFalse(((CallerIdentity) AccountStorage.accountState.getValue()).isValidated);
    }

    private static void receive(String phone, String text) {
        deliver(new Intent(app(), PhoneValidationService.class).putExtra("phone", phone), text);
    }

    /** The system's start of the service for the SMS: the intent of the pending intent requestSmsToken gave it, with the SMS. */
    public static void deliver(Intent asked, String text) {
        Intent intent = asked.putExtra("pdus", new Object[] {deliverPdu("+33700000000", text)}).putExtra("format", "3gpp");
        Robolectric.buildService(PhoneValidationService.class, intent).create().startCommand(0, 1);
    }

    /** A GSM SMS-DELIVER PDU of the text (GSM 7-bit: letters, digits, space, ':', '.' and '\n' as in ASCII). */
    private static byte[] deliverPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER
        String digits = from.substring(1);
        pdu.write(digits.length());
        pdu.write(0x91); // international number
        for (int i = 0; i < digits.length(); i += 2) {
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | (digits.charAt(i) - '0'));
        }
        pdu.write(0x00); // protocol
        pdu.write(0x00); // GSM 7-bit
        pdu.write(new byte[] {0x62, 0x21, 0x61, 0x01, 0x00, 0x00, 0x00}, 0, 7); // 2026-12-16 10:00:00 UTC
        pdu.write(text.length());
        int bits = 0;
        int buffer = 0;
        for (int i = 0; i < text.length(); i++) {
            buffer |= (text.charAt(i) & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(buffer & 0xFF);
                buffer >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            pdu.write(buffer & 0xFF);
        }
        return pdu.toByteArray();
    }
}
