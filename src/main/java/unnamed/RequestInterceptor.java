/*
 * Contract for request interceptors: intercept takes a Chain and an InterceptContext and returns a
 * Response, and DEFAULT is one shared PassThroughInterceptor.
 */
package unnamed;

public interface RequestInterceptor {
	PassThroughInterceptor DEFAULT = new PassThroughInterceptor();

	Response intercept(Chain chain, InterceptContext context);
}
