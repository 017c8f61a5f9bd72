package unnamed;

public final class ApiSharedFriendRequestStatus extends ApiGenderBase {

    /**
     * Shared instance named after the class, with SharedRequestStatus.DEFAULT and no default value.
     */
    public static final ApiSharedFriendRequestStatus API_SHARED_FRIEND_REQUEST_STATUS = new ApiSharedFriendRequestStatus("ApiSharedFriendRequestStatus", SharedRequestStatus.DEFAULT, null);


    public ApiSharedFriendRequestStatus(String name, SizedTypedList sized, Enum defaultValue) {
        super(name, sized, defaultValue);
    }
}
