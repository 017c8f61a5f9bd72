package genders;

import unnamed.Gender;

/** A gender's wire text, the one the server and the databases store ("male", "female"). */
public final class GenderCodec {
    private GenderCodec() {
    }

    public static String encode(Gender gender) {
        return gender.wireName;
    }
}
