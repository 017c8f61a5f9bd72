/*
 * Sends SMS Retriever broadcasts through the application so that the receiver registered for that
 * action handles them, then reads the WorkInfos carrying the verification worker's tag. Each test
 * takes a snapshot of that work before it broadcasts and compares against it afterwards, so only
 * work those broadcasts enqueued is counted. The WorkSpec is read to check the input the receiver
 * handed to the worker.
 */
package com.garvivel.messenger.playservices;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.onboarding.SmsVerification;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The SMS Retriever's broadcast, delivered by the system to the manifest's receiver: the code of a validation SMS goes
 * to the SMS verification worker (a six-digit code marks a parent's account); an SMS without a code, or a failed or
 * cancelled retrieval, enqueues nothing.
 */
@RunWith(HostRunner.class)
public class OnboardingSmsVerifierTest {
    /**
     * WorkManager tags each request with its worker's class name, so this tag finds only the
     * receiver's verification work.
     */
    private static final String WORKER = SmsVerification.SmsVerificationReceiver.Worker.class.getName();

    @Test
    public void handsTheCodeOfTheSmsToTheVerificationWorker() throws Exception {
        List<WorkInfo> before = works();
        broadcast(Status.RESULT_SUCCESS, "Your code: 123456. Don't share it.");
        List<WorkInfo> works = new ArrayList<>(works());
        // What remains is the work this one broadcast enqueued, and exactly one request is
        // expected.
        works.removeAll(before);
        assertEquals(1, works.size());
        String id = works.get(0).getId().toString();
        // The spec, with its input Data, comes from WorkManager's own database and is read on a
        // separate thread; get waits at most 10 s, and a slower read fails the test with an
        // exception.
        FutureTask<WorkSpec> read = new FutureTask<>(() -> WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
                .getWorkDatabase().workSpecDao().getWorkSpec(id));
        new Thread(read).start();
        WorkSpec spec = read.get(10, TimeUnit.SECONDS);
        assertEquals("123456", spec.input.getString("token"));
        assertTrue(spec.input.getBoolean("parentAccount", false));
        assertTrue(works.get(0).getTags().contains("com.garvivel.messenger"));
    }

    @Test
    public void enqueuesNothingWithoutACodeOrOnAFailedRetrieval() throws Exception {
        List<WorkInfo> before = works();
        // Four digits does not count as a code here, so even a successful retrieval must enqueue
        // nothing.
        broadcast(Status.RESULT_SUCCESS, "code 1234");
        // The failed and cancelled-style statuses come with no message extra, which is what the
        // null argument leaves out.
        broadcast(new Status(CommonStatusCodes.TIMEOUT), null);
        broadcast(new Status(CommonStatusCodes.ERROR, "no SMS"), null);
        // Equal lists mean none of the three broadcasts added any verification work.
        assertEquals(before, works());
    }

    private static void broadcast(Status status, String message) {
        Intent intent = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", status);
        if (message != null) {
            intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // sendBroadcast only queues delivery on the main looper; idling it runs the receiver, and
        // its enqueue, before the caller reads the work list.
        ShadowLooper.idleMainLooper();
    }

    private static List<WorkInfo> works() throws Exception {
        return WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(WORKER).get();
    }
}
