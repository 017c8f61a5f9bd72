/*
 * Issues classroom and school HTTP calls through the ktor client held by WebServiceBase. Each
 * public method builds a fresh HttpRequestBuilder, sets the relative path and the verb, and adds a
 * JSON body where the endpoint takes one. It then passes the builder to the inherited execute,
 * together with a TypeInfo naming the expected response type and the caller's continuation.
 * Nothing is kept between calls, and each method returns whatever execute returns.
 */
package unnamed;

import io.ktor.http.HttpMethod;
import io.ktor.client.HttpClient;
import kotlin.coroutines.Continuation;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.RequestBodyKt;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;


public final class ClassroomService extends WebServiceBase {
    // Every variant builds the same service.
    public ClassroomService(Context context, HttpClient serviceScope, int variant) {
        super(context, serviceScope);
    }

    /**
     * Like the three-argument form, this only forwards the context and the client to
     * WebServiceBase.
     */
    public ClassroomService(Context context, HttpClient serviceScope) {
        super(context, serviceScope);
    }

    /**
     * GET classrooms, decoded as ItemList<ApiClassroom>. AnchorTypes.buildRequest receives the
     * URL, the path, the builder, GET and ItemList.class, and its result becomes TypeInfo's class
     * reference.
     */
    public Object fetchClassrooms(Continuation<? super EndpointResult> callback) {
        HttpMethod body = HttpMethod.Companion.getGet();
        HttpRequestBuilder builder = new HttpRequestBuilder();
        AttributeKey attributeKey = RequestBodyKt.getBodyTypeAttributeKey();
        ClassReference request = AnchorTypes.buildRequest(
                builder.getUrl(),
                "classrooms",
                builder,
                body,
                ItemList.class
        );
        // The full generic type is built by reflection. If building it throws, type stays null and
        // TypeInfo carries only the raw ItemList class.
        KType type = null;
        try {
            KTypeProjection.Companion typeInfo2 = KTypeProjection.Companion;
            type = KotlinReflection.createTypeWithArg(
                    ItemList.class,
                    typeInfo2.invariant(KotlinReflection.createTypeNoArgs(ApiClassroom.class))
            );
        } catch (Throwable ignored) {

        }
        return execute(builder, new TypeInfo(request, type), callback);
    }

    /**
     * GET classrooms/history, with the same ItemList<ApiClassroom> response type and the same
     * null-type fallback as fetchClassrooms.
     */
    public Object fetchClassroomHistory(Continuation<? super EndpointResult> callback) {
        HttpMethod body = HttpMethod.Companion.getGet();
        HttpRequestBuilder builder = new HttpRequestBuilder();
        AttributeKey attributeKey = RequestBodyKt.getBodyTypeAttributeKey();
        ClassReference request = AnchorTypes.buildRequest(
                builder.getUrl(),
                "classrooms/history",
                builder,
                body,
                ItemList.class
        );
        KType type = null;
        try {
            KTypeProjection.Companion typeInfo2 = KTypeProjection.Companion;
            type = KotlinReflection.createTypeWithArg(
                    ItemList.class,
                    typeInfo2.invariant(KotlinReflection.createTypeNoArgs(ApiClassroom.class))
            );
        } catch (Throwable ignored) {

        }
        return execute(builder, new TypeInfo(request, type), callback);
    }

    /**
     * GET schools/countries; apart from the element type, it follows the same steps as
     * fetchClassrooms.
     */
    public Object fetchSchoolCountries(Continuation<? super EndpointResult> callback) {
        HttpMethod body = HttpMethod.Companion.getGet();
        HttpRequestBuilder builder = new HttpRequestBuilder();
        AttributeKey attributeKey = RequestBodyKt.getBodyTypeAttributeKey();
        ClassReference request = AnchorTypes.buildRequest(
                builder.getUrl(),
                "schools/countries",
                builder,
                body,
                ItemList.class
        );
        KType type = null;
        try {
            KTypeProjection.Companion typeInfo2 = KTypeProjection.Companion;
            // Country list, decoded as ItemList<ApiCountry>.
            type = KotlinReflection.createTypeWithArg(
                    ItemList.class,
                    typeInfo2.invariant(KotlinReflection.createTypeNoArgs(ApiCountry.class))
            );
        } catch (Throwable ignored) {

        }
        return execute(builder, new TypeInfo(request, type), callback);
    }

    /**
     * POST classrooms/<uuid>/join: the signed-in user joins the classroom (the classroom detail
     * screen's join button); the answer has no body.
     */
    public Object joinClassroom(kotlin.uuid.Uuid classroom, Continuation<? super EndpointResult> callback) {
        return postToClassroom(classroom, "/join", callback);
    }

    /**
     * POST classrooms/<uuid>/leave: the signed-in user leaves the classroom (the detail screen's
     * quit button); the answer has no body.
     */
    public Object leaveClassroom(kotlin.uuid.Uuid classroom, Continuation<? super EndpointResult> callback) {
        return postToClassroom(classroom, "/leave", callback);
    }

    /**
     * POST classrooms: creates a classroom in the school picked on the add-classroom screen
     * (its id) under the name typed there, for the current school year; the answer is the new
     * classroom (ApiClassroom), of which the signed-in user is the first member.
     */
    public Object createClassroom(int schoolId, String name, Continuation<? super EndpointResult> callback) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        UrlUtils.appendPath(builder.getUrl(), "classrooms");
        builder.setMethod(HttpMethod.Companion.getPost());
        // LinkedHashMap keeps the keys in insertion order. For example, school 12 named "5B" is
        // sent as {"school_id":12,"name":"5B"}.
        java.util.Map<String, kotlinx.serialization.json.JsonElement> fields = new java.util.LinkedHashMap<>();
        fields.put("school_id", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(schoolId));
        fields.put("name", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(name));
        // The JSON content type is declared on the request before the body is attached.
        io.ktor.http.HttpMessagePropertiesKt.contentType(builder, io.ktor.http.ContentType.Application.INSTANCE.getJson());
        builder.setBody(new kotlinx.serialization.json.JsonObject(fields));
        // Records JsonObject as the body's type, which ktor uses to pick a serializer for the
        // body.
        builder.setBodyType(new TypeInfo(ClassRefs.classOf(kotlinx.serialization.json.JsonObject.class),
                ClassRefs.typeOf(kotlinx.serialization.json.JsonObject.class)));
        KType type = null;
        try {
            // The response is a single ApiClassroom; if reflection fails, TypeInfo holds only the
            // class reference.
            type = ClassRefs.typeOf(ApiClassroom.class);
        } catch (Throwable ignored) {
        }
        return execute(builder, new TypeInfo(ClassRefs.classOf(ApiClassroom.class), type), callback);
    }

    /** GET classrooms/<uuid>: the classroom with its members (ApiClassroom), the classroom screen's refresh. */
    public Object fetchClassroom(kotlin.uuid.Uuid classroom, Continuation<? super EndpointResult> callback) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        // The uuid is put into the path through its toString, the usual hyphenated hex form.
        UrlUtils.appendPath(builder.getUrl(), "classrooms/" + classroom);
        builder.setMethod(HttpMethod.Companion.getGet());
        KType type = null;
        try {
            type = ClassRefs.typeOf(ApiClassroom.class);
        } catch (Throwable ignored) {
        }
        return execute(builder, new TypeInfo(ClassRefs.classOf(ApiClassroom.class), type), callback);
    }

    /**
     * POST classrooms/<uuid>/invite: the signed-in user adds the users (their uuids, "users") to the
     * classroom (the add-classmate screen); the answer has no body.
     */
    public Object inviteClassmates(kotlin.uuid.Uuid classroom, java.util.List<kotlin.uuid.Uuid> users, Continuation<? super EndpointResult> callback) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        UrlUtils.appendPath(builder.getUrl(), "classrooms/" + classroom + "/invite");
        builder.setMethod(HttpMethod.Companion.getPost());
        // Each uuid is sent as a string; an empty list sends {"users":[]}.
        java.util.List<kotlinx.serialization.json.JsonElement> uuids = new java.util.ArrayList<>();
        for (kotlin.uuid.Uuid user : users) {
            uuids.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(user.toString()));
        }
        java.util.Map<String, kotlinx.serialization.json.JsonElement> fields = new java.util.LinkedHashMap<>();
        fields.put("users", new kotlinx.serialization.json.JsonArray(uuids));
        io.ktor.http.HttpMessagePropertiesKt.contentType(builder, io.ktor.http.ContentType.Application.INSTANCE.getJson());
        builder.setBody(new kotlinx.serialization.json.JsonObject(fields));
        builder.setBodyType(new TypeInfo(ClassRefs.classOf(kotlinx.serialization.json.JsonObject.class),
                ClassRefs.typeOf(kotlinx.serialization.json.JsonObject.class)));
        KType type = null;
        try {
            type = ClassRefs.typeOf(kotlin.Unit.class);
        } catch (Throwable ignored) {
        }
        return execute(builder, new TypeInfo(ClassRefs.classOf(kotlin.Unit.class), type), callback);
    }

    /**
     * Shared by join and leave. The action is appended right after the uuid, so it must start with
     * "/": "/join" gives classrooms/<uuid>/join. No body is sent.
     */
    private Object postToClassroom(kotlin.uuid.Uuid classroom, String action, Continuation<? super EndpointResult> callback) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        UrlUtils.appendPath(builder.getUrl(), "classrooms/" + classroom + action);
        builder.setMethod(HttpMethod.Companion.getPost());
        KType type = null;
        try {
            type = ClassRefs.typeOf(kotlin.Unit.class);
        } catch (Throwable ignored) {
        }
        return execute(builder, new TypeInfo(ClassRefs.classOf(kotlin.Unit.class), type), callback);
    }
}
