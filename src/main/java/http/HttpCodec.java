/*
 * Abstracts one HTTP exchange on an okhttp Connection: sending the request, opening a body Sink,
 * reading response headers, body Source and trailers, with flush, finish and cancel.
 */
package http;

import okhttp3.Connection;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface HttpCodec
{
    void flush();
    Source openBody(Response response);
    Connection getConnection();
    void cancel();
    long getLength(Response response);
    Sink createSink(Request request, long contentLength);
    void send(Request request);
    Response.Builder readHeaders(boolean expectContinue);
    void finish();
    Headers getTrailers();
    
}
