/*
 * A broadcast receiver for the SMS Retriever result. On success it takes the first run of five or
 * more digits from the message. It then enqueues a one-time WorkManager job for SmsVerification's
 * worker. The job is tagged with the package name, needs a connected network, and gets the digits
 * plus a parent-account flag as input. Other outcomes are logged: codes 15 and 16 as a
 * cancellation at level 5, anything else as an error.
 */
package com.garvivel.messenger.playservices;

import androidx.work.Data;

import androidx.work.NetworkType;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.impl.model.WorkSpec;

import androidx.work.WorkManager;

import androidx.work.OneTimeWorkRequest;

import androidx.work.Constraints;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.garvivel.messenger.onboarding.SmsVerification;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppUtils;
import unnamed.DiskCacheEditorHandle;
import unnamed.EmptySets;
import unnamed.Log2;
import unnamed.LogUtils;
import unnamed.RegexMatchResult;
import unnamed.ParcelableExtras;
import kotlin.text.MatchGroup;
import unnamed.SetUtils;
import unnamed.StatusCodes;
import unnamed.WorkDataChecks;

public final class OnboardingSmsVerifier extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
		context.getClass();
		intent.getClass();
		// Intents with any other action are ignored without logging.
		if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
			if (LogUtils.isLoggable(4, "SmsVerification")) {
				LogUtils.log(4, "SmsVerification", "Did receive SMS Retrieve intent", null);
			}
			Parcelable parcelable;
			// Reading the status extra can throw. The throwable is logged under "core" and treated
			// as a missing status.
			try {
				parcelable = (Parcelable) ParcelableExtras.getParcelable(intent, "com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
			} catch (Throwable e) {
				Log2.error("core", e);
				parcelable = null;
			}
			Status status = (Status) parcelable;
			// With no status, the receiver returns silently.
			if (status != null) {
				int i = status.getStatusCode();
				if (status.isSuccess()) {
					// Matches five or more consecutive digits. In "code 1234 or 98765", 1234 is
					// too short, so 98765 is taken.
					Pattern compile = Pattern.compile("(\\d{5,})");
					compile.getClass();
					String stringExtra = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
					if (stringExtra != null) {
						Matcher matcher = compile.matcher(stringExtra);
						matcher.getClass();
						// Searching starts at index 0, so only the first qualifying run is used. A
						// null result falls through to the extraction error below.
						RegexMatchResult findMatch = AppUtils.findMatch(matcher, 0, stringExtra);
						if (findMatch != null) {
							MatchGroup group = findMatch.groups.get(1);
							if (group != null) {
								String str = group.getValue();
								DiskCacheEditorHandle requestBuilder = new DiskCacheEditorHandle(SmsVerification.SmsVerificationReceiver.Worker.class);
								((Set) requestBuilder.tags).add("com.garvivel.messenger");
								Object networkRequestCompanion = NetworkRequestCompat.Companion;
								LinkedHashSet set = new LinkedHashSet<>();
								NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
								// The trigger set is empty here on every API level. Below 24 it is
								// replaced by EmptySets.INSTANCE.
								Set triggers = Build.VERSION.SDK_INT >= 24 ? SetUtils.toSet(set) : EmptySets.INSTANCE;
								Object constraintsCompanion = Constraints.Companion;
								NetworkType networkType = NetworkType.CONNECTED;
								// Only the network type is set, to CONNECTED. The boolean flags
								// are false and both long values are -1, so the job waits for
								// connectivity.
								Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
								((WorkSpec) requestBuilder.workSpec).constraints = constraints;
								// For example, 123456 gives parentAccount true, while 12345 or
								// 1234567 give false.
								LinkedHashMap linkedHashMap = new LinkedHashMap();
								linkedHashMap.put("token", str);
								// A six-digit code marks a parent account.
								linkedHashMap.put("parentAccount", Boolean.valueOf(str.length() == 6));
								Data inputData = new Data(linkedHashMap);
								// The input data is validated before it is attached to the work
								// spec.
								WorkDataChecks.validate(inputData);
								((WorkSpec) requestBuilder.workSpec).input = inputData;
								OneTimeWorkRequest request = requestBuilder.build();
								WorkManager workManager = WorkManager.getInstance(context);
								workManager.getClass();
								// Enqueueing returns at once; the worker runs later, once its
								// constraint is met.
								workManager.enqueue(request);
								return;
							}
						}
						// Reached when no digit run matched or group 1 is missing. The whole
						// message is logged.
						Log2.error("SmsVerification", new IllegalStateException("failed to extract token from validation SMS: " + stringExtra));
						return;
					}
					Log2.error("SmsVerification", new IllegalStateException("no message provided"));
					return;
				}
				// A failed status with code 15 or 16 is only logged as a cancellation at level 5.
				if (!(i == 16 || i == 15)) {
					String str2 = status.getStatusMessage();
					// The status's own message wins. Without one, 36500 to 36502 get fixed names
					// and other codes go to StatusCodes. For example, 36501 logs "auto validation
					// failed with error: API_NOT_AVAILABLE (36501)".
					if (str2 == null) {
						switch (i) {
							case 36500:
								str2 = "PLATFORM_NOT_SUPPORTED";
								break;
							case 36501:
								str2 = "API_NOT_AVAILABLE";
								break;
							case 36502:
								str2 = "USER_PERMISSION_REQUIRED";
								break;
							default:
								str2 = StatusCodes.getStatusCodeString(i);
								break;
						}
					}
					Log2.error("SmsVerification", new IllegalStateException("auto validation failed with error: " + str2 + " (" + i + ")"));
				} else if (LogUtils.isLoggable(5, "SmsVerification")) {
					LogUtils.log(5, "SmsVerification", "Sms Verification cancelled", null);
				}
			}
		}
	}
}
