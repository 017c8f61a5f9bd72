package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import com.garvivel.phonenumbers.Region;

import kotlin.jvm.functions.Function0;

/**
 * Kind 23 makes the school picker's country selection: a state holding the country of the list
 * whose code is the user's region, else the list's first country.
 */
public final class SchoolLambda implements Function0 {
    public final int kind;
    public final ItemList countries;
    public final Region region;

    public SchoolLambda(int kind, ItemList countries, Region region) {
        this.kind = kind;
        this.countries = countries;
        this.region = region;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 23) {
            throw new IllegalStateException("SchoolLambda kind " + this.kind);
        }
        Object selected = this.countries.first();
        for (int i = 0; i < this.countries.size; i++) {
            ApiCountry country = (ApiCountry) this.countries.content[i];
            if (country.id.equalsIgnoreCase(this.region.isoCode)) {
                selected = country;
                break;
            }
        }
        return SnapshotStateKt.mutableStateOf(selected, SnapshotStateKt.structuralEqualityPolicy());
    }
}
