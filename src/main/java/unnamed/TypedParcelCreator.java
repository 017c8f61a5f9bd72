/*
 * Rebuilds one of twenty-nine object kinds from an Android Parcel. A fixed integer chosen at
 * construction steers both createFromParcel and newArray through parallel switches. A few branches
 * read raw positional values, or hand the Parcel straight to the target class's own Parcel
 * constructor. Most walk a length-delimited block of tagged fields: ParcelFieldReader.readHeader
 * gives the block's end position, each field's header int is read in turn and its low sixteen bits
 * pick the field, unrecognised tags are skipped, and checkEnd closes the block. Fields that are
 * absent leave their locals at the defaults set before the loop, and both switches must keep the
 * same index-to-class mapping.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.StreamKey;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zaw;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState.State;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Locale;

// Shared Parcelable creator; the type index picks which class is built.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Index that selects the target class. It is final, so one creator always yields the same kind
     * of object and arrays of that same kind.
     */
    public final int type;

    /**
     * Any int is accepted. Values outside 0 to 28, negatives included, reach the default branches
     * of both switches and produce zzp objects and arrays.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Each case ends in a return, so no branch falls through into the next. The Parcel is read
     * from its current position onward, and the returned object is always newly constructed.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The locals below are declared outside the switch so several branches can share them.
        // Since only one branch runs per call, each branch still sees them at null or zero.
        int type = this.type;
        int intField = 0;
        Account account = null;
        ConnectionResult connectionResult = null;
        zaw accountRequest = null;
        PendingIntent pendingIntent = null;
        ArrayList arrayList = null;
        Bundle bundle = null;
        String str = null;
        Intent intent = null;
        switch (type) {
            case 0: {
                // Calling getClass() on a null reference throws NullPointerException, so this line
                // acts as an early null check on the Parcel before any read.
                parcel.getClass();
                // The result code comes first in the stream. It is read into a local so that the
                // Intent read inside the constructor call happens after it, matching the write
                // order.
                int readInt = parcel.readInt();
                // An int presence flag precedes the Intent. Zero means none was written and the
                // result carries null; any other value means Intent data follows and is rebuilt
                // through Intent.CREATOR.
                return new ActivityResult(parcel.readInt() != 0 ? (Intent) Intent.CREATOR.createFromParcel(parcel) : null, readInt);
            }
            case 1: {
                State state = new State(0);
                // These defaults are assigned before reading; the positional reads below assign
                // s0, u0, v0, w0 and D0 again from the Parcel.
                state.s0 = 255;
                state.u0 = -2;
                state.v0 = -2;
                state.w0 = -2;
                state.D0 = Boolean.TRUE;
                // No tags are used in this branch, so the read sequence must match the writer's
                // order exactly. Inserting, removing or reordering a read shifts every later
                // value, and a wrong order often surfaces as a ClassCastException at one of the
                // casts below.
                state.X = parcel.readInt();
                // Boxed values come through readSerializable, so each of these fields may be null
                // when null was written; the casts require Integer here.
                state.Y = (Integer) parcel.readSerializable();
                state.Z = (Integer) parcel.readSerializable();
                state.n0 = (Integer) parcel.readSerializable();
                state.o0 = (Integer) parcel.readSerializable();
                state.p0 = (Integer) parcel.readSerializable();
                state.q0 = (Integer) parcel.readSerializable();
                state.r0 = (Integer) parcel.readSerializable();
                // The int and string reads from here to A0 are primitive or String values and
                // cannot be null for the ints.
                state.s0 = parcel.readInt();
                state.t0 = parcel.readString();
                state.u0 = parcel.readInt();
                state.v0 = parcel.readInt();
                state.w0 = parcel.readInt();
                state.y0 = parcel.readString();
                state.z0 = parcel.readString();
                state.A0 = parcel.readInt();
                state.C0 = (Integer) parcel.readSerializable();
                state.E0 = (Integer) parcel.readSerializable();
                state.F0 = (Integer) parcel.readSerializable();
                state.G0 = (Integer) parcel.readSerializable();
                state.H0 = (Integer) parcel.readSerializable();
                state.I0 = (Integer) parcel.readSerializable();
                state.J0 = (Integer) parcel.readSerializable();
                // M0 is read before K0 and L0 here, so the field names do not follow stream order;
                // keep this sequence as it stands.
                state.M0 = (Integer) parcel.readSerializable();
                state.K0 = (Integer) parcel.readSerializable();
                state.L0 = (Integer) parcel.readSerializable();
                // Read again after its default, so a null written for D0 replaces the TRUE set
                // earlier with null.
                state.D0 = (Boolean) parcel.readSerializable();
                // A Locale is also carried through Java serialization and is cast accordingly; a
                // null written here gives a null x0.
                state.x0 = (Locale) parcel.readSerializable();
                state.N0 = (Boolean) parcel.readSerializable();
                state.O0 = (Integer) parcel.readSerializable();
                return state;
            }
            case 2:
                // The Parcel goes straight to the class's own constructor, which decides how much
                // to consume.
                return new Counter(parcel);
            case 3:
                // The whole payload is one long handed to the constructor.
                return new DateValidatorPointForward(parcel.readLong());
            case 4:
                return new DrmInitData(parcel);
            case 5: {
                parcel.getClass();
                // The IntentSender is required: getClass() on the result throws
                // NullPointerException if null was written, whereas the Intent read next may be
                // null.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                readParcelable.getClass();
                // Java evaluates arguments left to right, so the Intent is read before the two
                // ints and the ints in this order. Swapping the trailing arguments would swap the
                // values they receive.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 6:
                // Delegates all reading to the ParcelImpl constructor.
                return new ParcelImpl(parcel);
            case 7: {
                // readHeader returns the absolute position where this object's field block ends,
                // and the loop below stops once dataPosition reaches it.
                int end = ParcelFieldReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    // Each field begins with a header int. Casting it to char keeps only its low
                    // sixteen bits, which is the field number compared here; the full header is
                    // still passed to the reader.
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        // Any field other than 2 is stepped over, so extra or unknown fields in
                        // the block do not break parsing.
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        bundle = ParcelFieldReader.readBundle(parcel, header);
                    }
                }
                // Receives the same end value that readHeader returned for this block, so the two
                // calls must pair up for one block.
                ParcelFieldReader.checkEnd(parcel, end);
                // The message is built with a null Bundle when field 2 never appeared.
                return new RemoteMessage(bundle);
            }
            case 8:
                return new StreamKey(parcel);
            case 9:
                return new Trace(parcel, false);
            case 10: {
                int end = ParcelFieldReader.readHeader(parcel);
                // Holds field 2. It stays 0 when absent, as intField does for field 1, and bundle
                // stays null without field 3.
                int extensionType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        extensionType = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        // Reached only for field 3, since fields 1 and 2 were taken above and all
                        // others were skipped.
                        bundle = ParcelFieldReader.readBundle(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Arguments follow field order: field 1, then field 2, then the field 3 Bundle.
                return new GoogleSignInOptionsExtensionParcelable(intField, extensionType, bundle);
            }
            case 11: {
                int end = ParcelFieldReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            // Field 2 is a list whose elements are each built by
                            // MethodInvocation.CREATOR; arrayList stays null if the field is
                            // absent.
                            arrayList = ParcelFieldReader.readTypedList(parcel, header, MethodInvocation.CREATOR);
                        }
                    } else {
                        // Field 1 lands in the shared intField, which is 0 when the field is
                        // missing.
                        intField = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new TelemetryData(intField, arrayList);
            }
            case 12: {
                int end = ParcelFieldReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        // The PendingIntent stays null if field 1 is missing, and the response is
                        // then built with null.
                        pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 13: {
                int end = ParcelFieldReader.readHeader(parcel);
                // Holds field 2. The Intent from field 3 stays null if absent, and both int fields
                // default to 0.
                int resultCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        resultCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        intent = (Intent) ParcelFieldReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Arguments follow field order 1, 2, 3.
                return new com.google.android.gms.signin.internal.zaa(intField, resultCode, intent);
            }
            case 14: {
                int end = ParcelFieldReader.readHeader(parcel);
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUri = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList scopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTime = 0;
                // There is no case 1 in this switch, so a field 1 header reaches default and is
                // skipped. For example, a header whose low bits are 8 routes to readLong and sets
                // expirationTime.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            id = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            idToken = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            email = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            displayName = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            // The photo Uri is rebuilt through Uri.CREATOR and stays null when
                            // field 6 is missing.
                            photoUri = (Uri) ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            expirationTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 9:
                            obfuscatedId = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 10:
                            // Scopes arrive as a typed list built with Scope.CREATOR.
                            scopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 12:
                            familyName = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Constructor arguments run in field-number order from 2 to 12. Every missing
                // string stays null, and a missing expirationTime stays 0.
                return new GoogleSignInAccount(id, idToken, email, displayName, photoUri,
                        serverAuthCode, expirationTime, obfuscatedId, scopes, givenName, familyName);
            }
            case 15: {
                int end = ParcelFieldReader.readHeader(parcel);
                boolean flag = false;
                String name = null;
                int code = 0;
                long timeMillis = 0;
                // Five tagged fields, 1 to 5. Any field not sent keeps the default declared above:
                // zero, null or false.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        name = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        timeMillis = ParcelFieldReader.readLong(parcel, header);
                    } else if (fieldId == 4) {
                        code = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        flag = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // The long from field 3 is passed before the int from field 4, matching field
                // order.
                return new com.google.android.gms.common.internal.zab(intField, name, timeMillis, code, flag);
            }
            case 16: {
                int end = ParcelFieldReader.readHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Field 1 goes into the shared intField; the boolean from field 2 stays
                        // false if absent.
                        intField = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        flag = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ModuleInstallResponse(intField, flag);
            }
            case 17: {
                int end = ParcelFieldReader.readHeader(parcel);
                ArrayList scopes = null;
                Account optionsAccount = null;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                int optionsVersion = 0;
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean forceRefresh = false;
                // Tags 1 to 10 each map to one local, and anything else is skipped. A missing
                // boolean request flag stays false and a missing version stays 0.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            optionsVersion = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            // The Account is rebuilt through Account.CREATOR and stays null when
                            // field 3 is missing.
                            optionsAccount = (Account) ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            serverAuthCodeRequested = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            forceRefresh = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            serverClientId = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            hostedDomain = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 9:
                            // Field 9's extension list is built with the creator of
                            // GoogleSignInOptionsExtensionParcelable and kept in the shared
                            // arrayList.
                            arrayList = ParcelFieldReader.readTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            logSessionId = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Unlike scopes, the extension list is passed through GoogleSignInOptions.c before
                // construction. logSessionId from field 10 comes last, after the converted
                // extensions.
                return new GoogleSignInOptions(optionsVersion, scopes, optionsAccount, idTokenRequested, serverAuthCodeRequested, forceRefresh, serverClientId, hostedDomain, GoogleSignInOptions.c(arrayList), logSessionId);
            }
            case 18: {
                int end = ParcelFieldReader.readHeader(parcel);
                ArrayList<String> stringList = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // readSize returns the field's declared byte length from its header, and
                        // the start position is saved so the reader can jump past the field
                        // afterwards.
                        int size = ParcelFieldReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // A zero-length field means no list was written, so the result is null and
                        // nothing further is read.
                        if (size == 0) {
                            stringList = null;
                        } else {
                            ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                            // After the list is read, the position is forced to start plus
                            // declared size, so the next header is read from the field's declared
                            // end whatever the list read consumed. For example, a field starting
                            // at 100 with size 24 leaves the position at 124.
                            parcel.setDataPosition(dataPosition + size);
                            stringList = createStringArrayList;
                        }
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        text = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // The string from field 2 is passed first, ahead of the list from field 1.
                return new zag(text, stringList);
            }
            case 19: {
                int end = ParcelFieldReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        // Field 2 is rebuilt through zaw.CREATOR and stays null when absent,
                        // alongside the int from field 1.
                        accountRequest = (zaw) ParcelFieldReader.readParcelable(parcel, header, zaw.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new zai(intField, accountRequest);
            }
            case 20: {
                int end = ParcelFieldReader.readHeader(parcel);
                zay accountResponse = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // The ConnectionResult is built through ConnectionResult.CREATOR; it stays
                        // null if field 2 is missing, as the zay from field 3 does.
                        connectionResult = (ConnectionResult) ParcelFieldReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        accountResponse = (zay) ParcelFieldReader.readParcelable(parcel, header, zay.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new zak(intField, connectionResult, accountResponse);
            }
            case 21: {
                int end = ParcelFieldReader.readHeader(parcel);
                int methodKey = 0;
                int resultStatus = 0;
                int connectionStatus = 0;
                int serviceId = 0;
                // latency defaults to -1 rather than 0 when field 9 is missing. The other ints and
                // the longs default to 0, and the strings to null.
                int latency = -1;
                long startMillis = 0;
                long endMillis = 0;
                String moduleId = null;
                String entryPoint = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            methodKey = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            resultStatus = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            connectionStatus = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 4:
                            startMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 5:
                            endMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 6:
                            moduleId = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            entryPoint = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            serviceId = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 9:
                            latency = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Argument order follows field numbers, except that serviceId and latency (fields
                // 8 and 9) come after the two strings, exactly as the field numbers place them.
                return new MethodInvocation(methodKey, resultStatus, connectionStatus, startMillis, endMillis, moduleId, entryPoint, serviceId, latency);
            }
            case 22: {
                int end = ParcelFieldReader.readHeader(parcel);
                int sessionId = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Stored in the shared account local, which is null unless field 2
                        // appears.
                        account = (Account) ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        sessionId = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        signInAccount = (GoogleSignInAccount) ParcelFieldReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Arguments follow field order 1 to 4.
                return new zaw(intField, account, sessionId, signInAccount);
            }
            case 23: {
                int end = ParcelFieldReader.readHeader(parcel);
                boolean defaultAccountSaved = false;
                boolean crossClientAuth = false;
                IBinder binder = null;
                ConnectionResult responseResult = null;
                int responseVersion = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        responseVersion = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Same length-then-jump pattern as field 1 of case 18, here for a binder:
                        // a zero size gives null.
                        int size = ParcelFieldReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            binder = null;
                        } else {
                            IBinder readStrongBinder = parcel.readStrongBinder();
                            // The read position is reset to the declared field end, so the next
                            // header is read from there regardless of what readStrongBinder
                            // consumed.
                            parcel.setDataPosition(dataPosition + size);
                            binder = readStrongBinder;
                        }
                    } else if (fieldId == 3) {
                        responseResult = (ConnectionResult) ParcelFieldReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        defaultAccountSaved = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        crossClientAuth = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Arguments follow field order 1 to 5; both booleans default to false.
                return new zay(responseVersion, binder, responseResult, defaultAccountSaved, crossClientAuth);
            }
            case 24: {
                int end = ParcelFieldReader.readHeader(parcel);
                // userId and email start from the same non-null initial value and keep it when
                // fields 8 or 4 are missing. In the other branches missing strings stay null.
                String userId = "";
                GoogleSignInAccount signInAccount = null;
                String email = userId;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Only tags 4, 7 and 8 are read; lower numbers and 5 and 6 are skipped.
                    if (fieldId == 4) {
                        email = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 7) {
                        signInAccount = (GoogleSignInAccount) ParcelFieldReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    } else if (fieldId != 8) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        userId = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Arguments follow field order: 4, then 7, then 8.
                return new SignInAccount(email, signInAccount, userId);
            }
            case 25: {
                int end = ParcelFieldReader.readHeader(parcel);
                GoogleSignInOptions options = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        // Field 2 lands in the shared str; only fields 2 and 5 are read and the
                        // rest are skipped.
                        str = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        options = (GoogleSignInOptions) ParcelFieldReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Either argument is null when its field was not present.
                return new SignInConfiguration(str, options);
            }
            case 26: {
                int end = ParcelFieldReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        // CloudMessage receives a null Intent when field 1 is absent.
                        intent = (Intent) ParcelFieldReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new CloudMessage(intent);
            }
            case 27: {
                int end = ParcelFieldReader.readHeader(parcel);
                int code = 0;
                String label = null;
                String value = null;
                String extra = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Tags start at 2 here, so a field 1 header is skipped like any other unknown
                    // tag.
                    if (fieldId == 2) {
                        code = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        label = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 4) {
                        value = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        extra = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Built with the no-argument constructor and filled by direct field assignment,
                // only after checkEnd has run for the block.
                zzn entry = new zzn();
                entry.X = code;
                entry.Y = label;
                entry.Z = value;
                entry.n0 = extra;
                return entry;
            }
            case 28: {
                int end = ParcelFieldReader.readHeader(parcel);
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        // checkSize compares the header's declared size with 8, the byte width of
                        // a double, before the raw readDouble. Without it, a field of another size
                        // would be read as a double anyway.
                        ParcelFieldReader.checkSize(parcel, header, 8);
                        latitude = parcel.readDouble();
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        ParcelFieldReader.checkSize(parcel, header, 8);
                        longitude = parcel.readDouble();
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                zzo point = new zzo();
                // Either coordinate stays 0.0 when its field is missing.
                point.X = latitude;
                point.Y = longitude;
                return point;
            }
            // Catches every index not listed above, including negatives and values from 29 upward,
            // not just one value.
            default: {
                int end = ParcelFieldReader.readHeader(parcel);
                String secondValue = null;
                String thirdValue = null;
                String fourthValue = null;
                String fifthValue = null;
                String sixthValue = null;
                String seventhValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tags 2 through 8 map in order onto seven string slots, the first of them the
                    // shared str. Any other tag is skipped, and missing tags leave null.
                    switch ((char) header) {
                        case 2:
                            str = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            secondValue = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            thirdValue = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            fourthValue = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            fifthValue = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            sixthValue = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            seventhValue = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                zzp details = new zzp();
                // Fields are assigned after checkEnd, in tag order: X from tag 2 up to q0 from tag
                // 8.
                details.X = str;
                details.Y = secondValue;
                details.Z = thirdValue;
                details.n0 = fourthValue;
                details.o0 = fifthValue;
                details.p0 = sixthValue;
                details.q0 = seventhValue;
                return details;
            }
        }
    }

    /**
     * Returns an array of length i whose element class mirrors the object createFromParcel builds
     * for the same index. Change the two switches together so the element types stay in step. A
     * negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Switches on the field directly. The index is final, so this matches the branch
        // createFromParcel takes for the same instance.
        switch (this.type) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new State[i];
            case 2:
                return new Counter[i];
            case 3:
                return new DateValidatorPointForward[i];
            case 4:
                return new DrmInitData[i];
            case 5:
                return new IntentSenderRequest[i];
            case 6:
                return new ParcelImpl[i];
            case 7:
                return new RemoteMessage[i];
            case 8:
                return new StreamKey[i];
            case 9:
                return new Trace[i];
            case 10:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 11:
                return new TelemetryData[i];
            case 12:
                return new ModuleInstallIntentResponse[i];
            case 13:
                return new com.google.android.gms.signin.internal.zaa[i];
            case 14:
                return new GoogleSignInAccount[i];
            case 15:
                return new com.google.android.gms.common.internal.zab[i];
            case 16:
                return new ModuleInstallResponse[i];
            case 17:
                return new GoogleSignInOptions[i];
            case 18:
                return new zag[i];
            case 19:
                return new zai[i];
            case 20:
                return new zak[i];
            case 21:
                return new MethodInvocation[i];
            case 22:
                return new zaw[i];
            case 23:
                return new zay[i];
            case 24:
                return new SignInAccount[i];
            case 25:
                return new SignInConfiguration[i];
            case 26:
                return new CloudMessage[i];
            case 27:
                return new zzn[i];
            case 28:
                return new zzo[i];
            // Mirrors createFromParcel's default, so out-of-range indexes still pair zzp objects
            // with zzp arrays.
            default:
                return new zzp[i];
        }
    }
}
