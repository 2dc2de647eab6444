/*
 * Stand-in for RetrofitUrlManager's UrlParser (me.jessyan:retrofit-url-manager, not served by any registry
 * reached here): turns a request URL into one on the registered domain.
 */
package me.jessyan.retrofiturlmanager.parser;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;

public interface UrlParser {

    /** Called once with the manager the parser is installed into. */
    void init(RetrofitUrlManager retrofitUrlManager);

    /** Returns the request URL moved onto {@code domainUrl}. */
    HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url);
}
