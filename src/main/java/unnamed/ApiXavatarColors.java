/*
 * Holds a skin color and a hair color as plain ints and compares them by value. It can be built
 * from a bit mask of decoded fields, or from two raw ints. It is printed through
 * AssetRegistry.nameOf.
 */
package unnamed;

@ComponentBinding
public final class ApiXavatarColors {

    public static final SerializerAccess2 Companion = new SerializerAccess2();

    /**
     * Both colors are zero here.
     */
    public static final ApiXavatarColors DEFAULT = new ApiXavatarColors();
    public final int skin;
    public final int hair;

    // Bits of seen tell which of the two colors were present.
    public ApiXavatarColors(int seen, AssetRegistry skinColor, AssetRegistry hairColor) {
        // Bit 1 marks skin as present and bit 2 marks hair. For example, seen = 2 gives skin 0 and
        // hair taken from hairColor. A missing color falls back to 0, and its AssetRegistry
        // argument is never read.
        if ((seen & 1) == 0) {
            AssetRegistry.Companion.getClass();
            this.skin = 0;
        } else {
            this.skin = skinColor.value;
        }
        if ((seen & 2) == 0) {
            AssetRegistry.Companion.getClass();
            this.hair = 0;
            return;
        }
        this.hair = hairColor.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiXavatarColors)) {
            return false;
        }
        ApiXavatarColors apiXavatarColors = (ApiXavatarColors) other;
        return this.skin == apiXavatarColors.skin && this.hair == apiXavatarColors.hair;
    }

    @Override
    public final int hashCode() {
        // With skin 2 and hair 3 this gives 2*31 + 3 = 65, so it matches equals, which also
        // compares only these two ints.
        return (this.skin * 31) + this.hair;
    }

    @Override
    public final String toString() {
        return Strings.join("ApiXavatarColors(skin=", AssetRegistry.nameOf(this.skin), ", hair=", AssetRegistry.nameOf(this.hair), ")");
    }

    public ApiXavatarColors(int i, int i2) {
        this.skin = i;
        this.hair = i2;
    }

    public ApiXavatarColors() {
        this(0, 0);
        AssetRegistryCompanion companion = AssetRegistry.Companion;
        companion.getClass();
        companion.getClass();
    }
}
