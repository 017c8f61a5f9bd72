package unnamed;

public final class ApiQuizUserMedalCompanion {
    public final c27 serializer() {
        return ApiQuizUserMedalSerializer.INSTANCE;
    }
}
