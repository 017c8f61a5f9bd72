/*
 * Looks up cities by search text and schools by zip code for a country. Each lookup builds a
 * request under the schools path, runs it through apiClient with type info for an ItemList of the
 * wanted item type, and maps the three response outcomes to ApiResult values. mutableState starts
 * as Loading and is exposed read-only as stateFlow; neither fetch method changes it.
 */
package unnamed

import android.content.Context
import io.ktor.client.request.setBody
import io.ktor.client.utils.EmptyContent as EmptyBody
import kotlin.reflect.KTypeProjection.Companion as TypeProjections
import unnamed.ItemList as ApiResponse
import unnamed.KotlinReflection as ClassRef
import kotlinx.coroutines.flow.asStateFlow
import io.ktor.util.reflect.TypeInfo

class SchoolSearchRepository(
    val provider: RateLimiter,
    val apiClient: ClassroomService,
    val context: Context
) {
    val mutableState = StateFlows.create(LoadState.Loading)
    private val stateFlow = mutableState.asStateFlow()

    suspend fun fetchCitiesBySearch(country: String, search: String): ApiResult<*> {
        // TypeInfo carries the raw ItemList class plus the full generic type; if building the
        // reflected type throws, runCatching yields null and only the raw class is passed.
        val converter = TypeInfo(
            ClassRef.javaClass(ApiResponse::class.java),
            runCatching {
                ClassRef.createTypeWithArg(
                    ApiResponse::class.java,
                    TypeProjections.invariant(ClassRef.createType(ApiCity::class.java))
                )
            }.getOrNull()
        )
        val builder = RequestBuilder()
        val url = builder.url
        UrlUtils.appendPath(url, "schools/cities")
        // Both query values are appended as given, with no trimming or empty check.
        url.parameters.append("country", country)
        url.parameters.append("search", search)
        builder.setBody(EmptyBody)
        val response = apiClient.execute(builder, converter)
        // A success is wrapped in ConflictResponse, an error keeps both its error and the whole
        // response, and an empty result is left to the client to build.
        return when (response) {
            is EndpointSuccess -> ConflictResponse(response.value)
            is ApiError -> ApiErrorResult(response.error, response)
            is EmptyResult -> apiClient.emptyResult()
        }
    }

    suspend fun fetchSchoolsByZip(country: String, zip: String): ApiResult<*> {
        val converter = TypeInfo(
            ClassRef.javaClass(ApiResponse::class.java),
            runCatching {
                ClassRef.createTypeWithArg(
                    ApiResponse::class.java,
                    TypeProjections.invariant(ClassRef.createType(ApiSchool::class.java))
                )
            }.getOrNull()
        )
        val builder = RequestBuilder()
        val url = builder.url
        UrlUtils.appendPath(url, "schools")
        url.parameters.append("country", country)
        // The zip argument goes out under the parameter name zip_code.
        url.parameters.append("zip_code", zip)
        builder.setBody(EmptyBody)
        val response = apiClient.execute(builder, converter)
        return when (response) {
            is EndpointSuccess -> ConflictResponse(response.value)
            is ApiError -> ApiErrorResult(response.error, response)
            is EmptyResult -> apiClient.emptyResult()
        }
    }
}
