package a.a.a.a;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

class o implements HttpRequestRetryHandler {
    private final int c;//需要重试的最大次数
    private final int d;//重试前等待的毫秒数

    private static HashSet a = new HashSet();//需要重试的异常
    private static HashSet b = new HashSet();//不需要重试的异常

    static {
        a.add(NoHttpResponseException.class);
        a.add(UnknownHostException.class);
        a.add(SocketException.class);
        b.add(InterruptedIOException.class);
        b.add(SSLException.class);
    }

    public o(int maxRetries, int retryDelayMillis) {
        this.c = maxRetries;
        this.d = retryDelayMillis;
    }

    protected boolean a(HashSet set, Throwable t) {
        Iterator iterator = set.iterator();
        boolean blnResult = false;
        while (iterator.hasNext()) {
            Class retryException = (Class) iterator.next();
            if (retryException.isInstance(t)) {
                blnResult = true;
                break;
            }
        }
        return blnResult;
    }

    @Override
    public boolean retryRequest(IOException exception, int executionCount,
                                HttpContext context) {
        boolean blnRetry = false;
        Boolean sentAttribute = (Boolean) context
                .getAttribute(ExecutionContext.HTTP_REQ_SENT);
        boolean sent = (sentAttribute != null && sentAttribute.booleanValue());

        //超过最大次数或中断、SSL异常不重传，网络异常重传
        if (executionCount > c) {
            //Do not retry if over max retry count,如果超过最大重试次数，那么就不要继续了
            blnRetry = false;
        } else if (a(b, exception)) {
            //中断或SSL异常不需要重连
            blnRetry = false;
        } else if (a(a, exception)) {
            //网络异常需要重连
            blnRetry = true;
        } else if (!sent) {
            //如果请求没被送到，那么就重试
            blnRetry = true;
        } else {
            //其他情况，全部重连
            blnRetry = true;
        }

        if (blnRetry) {
            //如果重试次数以内，连接未断，并且没有中断，那么就重试
            HttpUriRequest currentRequest = (HttpUriRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST);
            if (currentRequest == null) {
                return false;
            }
            String requestType = currentRequest.getMethod();
            //如果请求方法中不是定义的Post，那么也可以继续
            if (!requestType.equals("POST")) {
                // Retry if the request is considered idempotent
                blnRetry = true;
            } else {
                blnRetry = false;
            }
        }

        //睡眠毫秒
        if (blnRetry == true)
            SystemClock.sleep(d);
        else
            exception.printStackTrace();

        return blnRetry;
    }
}
