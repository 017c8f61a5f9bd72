/*
 * Reads several Parcelable types from Android parcels, choosing the type by the integer fixed at
 * construction, and writes one of them, GetServiceRequest, back out. createFromParcel switches on
 * that integer. Most branches walk a block of tagged fields, dispatch on the low 16 bits of each
 * header, skip unknown ids, check the end and then pass the collected values to a constructor.
 * newArray uses the same integer-to-class mapping, so the two switches must change together.
 * writeGetServiceRequest emits field ids 1 to 8 and 10 to 15, which the type-11 branch of
 * createFromParcel reads back.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyd;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several types; {@code type} selects which one is read or allocated.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Shared instance with type 0, so it reads ApiMetadata; other types need their own instance
     * built with the matching number.
     */
    public static final MultiTypeParcelCreator CREATOR = new MultiTypeParcelCreator(0);
    /**
     * Set once in the constructor and never changed. Values 0 to 12 map to specific classes; any
     * other value, negative ones included, falls through to the default branches that build zzyd.
     */
    public final int type;

    public MultiTypeParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes the request as a block of numbered fields. The position returned by k at the start is
     * handed to l at the end, around everything written in between. Each int and boolean is
     * written with j followed by a raw writeInt.
     */
    public static void writeGetServiceRequest(GetServiceRequest request, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.k(parcel, 20293);
        int value1 = request.X;
        SafeParcelWriter.j(parcel, 1, 4);
        parcel.writeInt(value1);
        int value2 = request.Y;
        SafeParcelWriter.j(parcel, 2, 4);
        parcel.writeInt(value2);
        int value3 = request.Z;
        SafeParcelWriter.j(parcel, 3, 4);
        parcel.writeInt(value3);
        SafeParcelWriter.f(parcel, 4, request.n0);
        // Field 5 is written only when the binder is non-null; the type-11 reader leaves its
        // binder null when the field is absent, so a null binder comes back as null.
        IBinder binder = request.o0;
        if (binder != null) {
            // binderStart pairs with the l call just below, the same way headerStart pairs with
            // the final l call.
            int binderStart = SafeParcelWriter.k(parcel, 5);
            parcel.writeStrongBinder(binder);
            SafeParcelWriter.l(parcel, binderStart);
        }
        SafeParcelWriter.h(parcel, 6, request.p0, flags);
        SafeParcelWriter.d(parcel, 7, request.q0);
        SafeParcelWriter.e(parcel, 8, request.r0, flags);
        // No field 9 is written: numbering jumps from 8 to 10, and the type-11 reader has no case
        // 9 either.
        SafeParcelWriter.h(parcel, 10, request.s0, flags);
        SafeParcelWriter.h(parcel, 11, request.t0, flags);
        boolean flag12 = request.u0;
        SafeParcelWriter.j(parcel, 12, 4);
        // true is written as 1 and false as 0; the type-11 branch reads this field back with
        // readBoolean.
        parcel.writeInt(flag12 ? 1 : 0);
        int value13 = request.v0;
        SafeParcelWriter.j(parcel, 13, 4);
        parcel.writeInt(value13);
        boolean flag14 = request.w0;
        SafeParcelWriter.j(parcel, 14, 4);
        parcel.writeInt(flag14 ? 1 : 0);
        SafeParcelWriter.f(parcel, 15, request.x0);
        // Pairs with the k call at the top, so it must stay after every field of this request.
        SafeParcelWriter.l(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch reads one object starting at the parcel's current position; the numbering
        // matches newArray.
        switch (type) {
            case 0: {
                // Held as 0 or 1 and turned into a boolean only when the constructor is called.
                int flag = 0;
                int dataPosition = parcel.dataPosition();
                // Without the expected marker the default metadata is returned
                if (parcel.readInt() != -204102970) {
                    // Restores the saved position so the parcel is left where it was found; the
                    // caller still owns that int. This holds however far readInt advanced.
                    parcel.setDataPosition(dataPosition);
                    return ApiMetadata.n0;
                }
                ComplianceOptions complianceOptions = null;
                // Reached only after the marker matched, so the object's header is read from just
                // after that int.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // end is the position just past this object's fields, so the loop stops at the
                // object's boundary even when more data follows in the parcel.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id; for
                    // example, header 0x00080002 gives id 2, which is read here as the boolean.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Nested options are read with ComplianceOptions' CREATOR; if field 1 is
                        // absent they stay null.
                        complianceOptions = (ComplianceOptions) SafeParcelReader.createParcelable(parcel, header, ComplianceOptions.CREATOR);
                    } else if (fieldId != 2) {
                        // Unknown ids are skipped, so data with extra fields still parses. A
                        // repeated id simply overwrites the earlier value, here and in every loop
                        // below.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header) ? 1 : 0;
                    }
                }
                // Called with the same end used as the loop bound, after all fields have been
                // consumed.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ApiMetadata(complianceOptions, flag != 0);
            }
            case 1:
                // PerfSession's own constructor reads from the parcel; no header is read here.
                return new PerfSession(parcel);
            case 2: {
                // Timer is two bare longs with no header or field ids. The first long read becomes
                // the first constructor argument, so the writer must use the same order.
                long readLong = parcel.readLong();
                return new Timer(readLong, parcel.readLong());
            }
            // Field 1 is a boolean and field 2 an int; missing fields stay false and 0.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ModuleAvailabilityResponse(flag, value);
            }
            // Fields 1 to 4 are a Feature list, a boolean and two strings; a missing list or
            // string stays null.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList features = null;
                boolean flag = false;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 2) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        firstText = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondText = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ApiFeatureRequest(features, flag, firstText, secondText);
            }
            // Fields 1 and 2 are ints, 3 a PendingIntent, 4 a string and 5 an optional int; absent
            // fields keep the defaults below.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Stays null unless field 5 carries an int, so the constructor can tell a missing
                // value from zero.
                Integer optionalValue = null;
                String text = null;
                PendingIntent pendingIntent = null;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        secondInt = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId == 4) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 5 is checked by its declared size: 0 means an explicit null, 4
                        // means one int follows, and any other size is rejected.
                        int size = SafeParcelReader.readSize(parcel, header);
                        if (size == 0) {
                            optionalValue = null;
                        } else if (size == 4) {
                            optionalValue = parcel.readInt();
                        } else {
                            String hexString = Integer.toHexString(size);
                            // Capacity is the hex and decimal lengths plus 25 fixed characters.
                            // For size 8 that is 1 + 1 + 25 = 27, exactly the length of "Expected
                            // size 4 got 8 (0x8)".
                            StringBuilder sb = new StringBuilder(hexString.length() + String.valueOf(size).length() + 25);
                            sb.append("Expected size ");
                            sb.append(4);
                            sb.append(" got ");
                            sb.append(size);
                            sb.append(" (0x");
                            sb.append(hexString);
                            sb.append(")");
                            // The exception carries the parcel and ends this read, so no
                            // ConnectionResult is returned.
                            throw new ParseException(sb.toString(), parcel);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionResult(firstInt, secondInt, pendingIntent, text, optionalValue);
            }
            // Five fields in id order 1 to 5 are an int, two booleans and two ints; each defaults
            // to 0 or false.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int secondInt = 0;
                int thirdInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        secondInt = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdInt = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RootTelemetryConfiguration(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int intValue = 0;
                boolean flag = false;
                // Field 3, a long, defaults to -1 rather than 0 when absent; the other fields
                // default to null, 0 and false.
                long longValue = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        longValue = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Feature(text, intValue, longValue, flag);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int thirdInt = 0;
                int secondInt = 0;
                // Unlike the other booleans in this class, field 4 defaults to true when the
                // parcel omits it.
                boolean flag = true;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        secondInt = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        thirdInt = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ComplianceOptions(firstInt, secondInt, thirdInt, flag);
            }
            // Field 1 is an int and 2 a string; fields 3 and 4 are nested objects, each read with
            // its own CREATOR, and absent ones stay null.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                String text = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Status(intValue, text, pendingIntent, connectionResult);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                ConnectionTelemetryConfiguration configuration = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 is an array of Feature, each element read with Feature.CREATOR;
                        // absent, it stays null.
                        features = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 3) {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        configuration = (ConnectionTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // zzj is built with its no-argument constructor and filled only after the whole
                // block is read: field 1 goes to X, 2 to Y, 3 to Z and 4 to n0.
                zzj result = new zzj();
                result.X = bundle;
                result.Y = features;
                result.Z = intValue;
                result.n0 = configuration;
                return result;
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Starts as an empty Bundle, not null, so a request without field 7 still has
                // extras.
                Bundle extras = new Bundle();
                // Scopes and both Feature arrays start from the class's shared defaults;
                // secondFeatures starts as the same array as firstFeatures until field 11 replaces
                // it.
                Scope[] scopes = GetServiceRequest.y0;
                Feature[] firstFeatures = GetServiceRequest.z0;
                Feature[] secondFeatures = firstFeatures;
                String firstText = null;
                IBinder binder = null;
                Account account = null;
                String secondText = null;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            thirdInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            // The binder field is read by hand. The declared size and start
                            // position are saved, and after readStrongBinder the position is set
                            // to start plus size, so the next header is read from the end of this
                            // field whatever readStrongBinder consumed.
                            int size = SafeParcelReader.readSize(parcel, header);
                            int binderPosition = parcel.dataPosition();
                            if (size != 0) {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(binderPosition + size);
                                break;
                            } else {
                                // A size of 0 marks an empty field, taken as no binder.
                                binder = null;
                                break;
                            }
                        case 6:
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        // An id of 9 has no case, so it reaches default and is skipped, which
                        // matches the writer, since it never emits field 9.
                        case 10:
                            firstFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            secondFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            fourthInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        // Ids above 15, along with 0 and 9, are skipped rather than rejected.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The argument order differs from the field order: fourthInt, from field 13, comes
                // after firstFlag, from field 12, and the string from field 15 is last.
                return new GetServiceRequest(firstInt, secondInt, thirdInt, firstText, binder, scopes, extras, account, firstFeatures, secondFeatures, firstFlag, fourthInt, secondFlag, secondText);
            }
            // Six strings and one int. Field 6 is the int, so the string from field 7 becomes the
            // sixth string, passed after intValue.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            third = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            fourth = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            fifth = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            sixth = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RegisterRequest(first, second, third, fourth, fifth, intValue, sixth);
            }
            // Any type outside 0 to 12 lands here: field 1 is an int and field 2 a boolean, both
            // passed to zzyd.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzyd(intValue, flag);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new ApiMetadata[i];
            case 1:
                return new PerfSession[i];
            case 2:
                return new Timer[i];
            case 3:
                return new ModuleAvailabilityResponse[i];
            case 4:
                return new ApiFeatureRequest[i];
            case 5:
                return new ConnectionResult[i];
            case 6:
                return new RootTelemetryConfiguration[i];
            case 7:
                return new Feature[i];
            case 8:
                return new ComplianceOptions[i];
            case 9:
                return new Status[i];
            case 10:
                return new zzj[i];
            case 11:
                return new GetServiceRequest[i];
            case 12:
                return new RegisterRequest[i];
            // As in createFromParcel, every type outside 0 to 12 gives zzyd.
            default:
                return new zzyd[i];
        }
    }
}
