/*
 * Wraps a service interface in a dynamic proxy that chooses, per call, between Retrofit's own
 * implementation and a fallback. The fallback reads the method's HTTP and parameter annotations,
 * gathers path values, query entries, form fields and body from the arguments, and replays them
 * through a fixed RawService method. Both implementations come from the same Retrofit instance, so
 * they share its base URL, client and callback executor.
 */
package com.torvitra.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit refuses a map parameter whose value type is a wildcard (Map<String, ?>), which is how
 * ApiInterface takes the screens' HashMap<String, String> and HashMap<String, Object> alike. A
 * service from here sends such a method through plain Retrofit methods that take
 * Map<String, Object> (same path, query, form fields or body; null values left out), and every
 * other method to Retrofit's own service.
 */
final class WildcardMapCalls {

    private WildcardMapCalls() {
    }

    interface RawService {
        @GET
        Call<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> query);

        @DELETE
        Call<ResponseBody> delete(@Url String url, @QueryMap Map<String, Object> query);

        @POST
        Call<ResponseBody> post(@Url String url, @QueryMap Map<String, Object> query);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> postForm(@Url String url, @QueryMap Map<String, Object> query, @FieldMap Map<String, Object> fields);

        @FormUrlEncoded
        @PUT
        Call<ResponseBody> putForm(@Url String url, @QueryMap Map<String, Object> query, @FieldMap Map<String, Object> fields);

        @POST
        Call<ResponseBody> postBody(@Url String url, @QueryMap Map<String, Object> query, @Body RequestBody body);

        @PUT
        Call<ResponseBody> putBody(@Url String url, @QueryMap Map<String, Object> query, @Body RequestBody body);
    }

    @SuppressWarnings("unchecked")
    static <S> S create(Retrofit retrofit, Class<S> serviceClass) {
        S direct = retrofit.create(serviceClass);
        RawService raw = retrofit.create(RawService.class);
        return (S) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass}, (proxy, method, args) -> {
            // Object methods such as toString or equals also go to the direct service, so the
            // proxy acts like an ordinary service object.
            if (method.getDeclaringClass() == Object.class || !hasWildcardMap(method)) {
                return method.invoke(direct, args);
            }
            return call(raw, method, args);
        });
    }

    /**
     * Returns true when some parameter is a parameterized Map type with a wildcard argument:
     * Map<String, ?> matches, while HashMap<String, Object> and a raw Map do not.
     */
    static boolean hasWildcardMap(Method method) {
        for (Type type : method.getGenericParameterTypes()) {
            if (type instanceof ParameterizedType && Map.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof WildcardType) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Call<ResponseBody> call(RawService raw, Method method, Object[] args) {
        String httpMethod;
        String path;
        // The path comes from the first HTTP annotation found, checked in the order GET, POST,
        // PUT, DELETE; a method with none of them fails before any request is built.
        if (method.isAnnotationPresent(GET.class)) {
            httpMethod = "GET";
            path = method.getAnnotation(GET.class).value();
        } else if (method.isAnnotationPresent(POST.class)) {
            httpMethod = "POST";
            path = method.getAnnotation(POST.class).value();
        } else if (method.isAnnotationPresent(PUT.class)) {
            httpMethod = "PUT";
            path = method.getAnnotation(PUT.class).value();
        } else if (method.isAnnotationPresent(DELETE.class)) {
            httpMethod = "DELETE";
            path = method.getAnnotation(DELETE.class).value();
        } else {
            throw new IllegalArgumentException("No HTTP method on " + method.getName());
        }
        // LinkedHashMap keeps the entries in parameter order, and a key seen again overwrites its
        // earlier value.
        Map<String, Object> query = new LinkedHashMap<>();
        Map<String, Object> fields = new LinkedHashMap<>();
        RequestBody body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            Object arg = args == null ? null : args[i];
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Path) {
                    // A null path value becomes an empty segment. Unless encoded is set, the value
                    // is form-encoded and each plus turned into %20: "a b/c" gives "a+b%2Fc", then
                    // "a%20b%2Fc".
                    String value = arg == null ? "" : String.valueOf(arg);
                    String encoded = ((Path) annotation).encoded() ? value
                            : URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
                    // Every occurrence of the {name} placeholder is replaced; a placeholder with
                    // no matching parameter stays as written.
                    path = path.replace("{" + ((Path) annotation).value() + "}", encoded);
                } else if (annotation instanceof Query) {
                    if (arg != null) {
                        query.put(((Query) annotation).value(), arg);
                    }
                } else if (annotation instanceof QueryMap) {
                    putAll(query, (Map<String, ?>) arg);
                } else if (annotation instanceof FieldMap) {
                    putAll(fields, (Map<String, ?>) arg);
                } else if (annotation instanceof Body) {
                    body = (RequestBody) arg;
                }
            }
        }
        // @FormUrlEncoded selects the field-map variants; collected fields are ignored on GET and
        // DELETE, and a @Body on a form method is dropped.
        boolean form = method.isAnnotationPresent(FormUrlEncoded.class);
        switch (httpMethod) {
            case "GET":
                return raw.get(path, query);
            case "DELETE":
                return raw.delete(path, query);
            case "PUT":
                if (form) {
                    return raw.putForm(path, query, fields);
                }
                // PUT always sends a body, an empty one when the method has no @Body, because
                // putBody's @Body parameter takes no null.
                return raw.putBody(path, query, body == null ? RequestBody.create(null, new byte[0]) : body);
            // Only POST reaches this branch, since the HTTP method is one of the four values
            // checked above; with no form and no body it goes out through the bodiless post.
            default:
                if (form) {
                    return raw.postForm(path, query, fields);
                }
                if (body != null) {
                    return raw.postBody(path, query, body);
                }
                return raw.post(path, query);
        }
    }

    /**
     * Copies only entries whose key and value are both non-null, and treats a null map as empty.
     */
    private static void putAll(Map<String, Object> into, Map<String, ?> from) {
        if (from == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : from.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                into.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
