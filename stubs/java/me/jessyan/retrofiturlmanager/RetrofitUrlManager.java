/*
 * Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served by any registry reached here):
 * an OkHttp interceptor that reads and removes a request's "Domain-Name" header and rewrites the request URL,
 * through the installed UrlParser, onto the URL registered for that domain name.
 */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.jessyan.retrofiturlmanager.parser.UrlParser;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";

    private static volatile RetrofitUrlManager instance;

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));
    private volatile HttpUrl baseUrl;
    private volatile UrlParser mUrlParser;

    private RetrofitUrlManager() {
        UrlParser domainParser = new UrlParser() {
            @Override
            public void init(RetrofitUrlManager retrofitUrlManager) {
            }

            @Override
            public HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url) {
                if (domainUrl == null) return url;
                HttpUrl.Builder builder = url.newBuilder()
                        .scheme(domainUrl.scheme()).host(domainUrl.host()).port(domainUrl.port());
                builder.encodedPath("/");
                for (String segment : domainUrl.encodedPathSegments()) {
                    if (!segment.isEmpty()) builder.addEncodedPathSegment(segment);
                }
                for (String segment : url.encodedPathSegments()) builder.addEncodedPathSegment(segment);
                return builder.build();
            }
        };
        setUrlParser(domainParser);
    }

    public static RetrofitUrlManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (instance == null) instance = new RetrofitUrlManager();
            }
        }
        return instance;
    }

    /** Installs the URL-rewriting interceptor into the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /** Rewrites a request that names a registered domain; others pass unchanged (less the header). */
    public Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) return request;
        Request.Builder newBuilder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domainUrl = fetchDomain(domainName);
        if (domainUrl == null) return newBuilder.build();
        return newBuilder.url(mUrlParser.parseUrl(domainUrl, request.url())).build();
    }

    /** The base URL the app's Retrofit uses, so a parser can replace its path prefix. */
    public void startAdvancedModel(String baseUrl) {
        this.baseUrl = HttpUrl.get(baseUrl);
    }

    public HttpUrl getBaseUrl() {
        return baseUrl;
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
    }

    public HttpUrl fetchDomain(String domainName) {
        return mDomainNameHub.get(domainName);
    }

    public void setUrlParser(UrlParser parser) {
        this.mUrlParser = parser;
    }
}
