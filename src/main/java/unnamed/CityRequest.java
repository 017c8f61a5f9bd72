package unnamed;

/**
 * The place the school picker searches in (SchoolPickerActivity.searchCities): city is the
 * country the city look-up and the school look-up by zip code are made for.
 */
public final class CityRequest {
    public final String city;

    public CityRequest(String city) {
        this.city = city;
    }

    @Override
    public final String toString() {
        return "CityRequest(city=" + this.city + ")";
    }
}
