/*
 * Maps request failures to a user-facing message and checks ResponseBean codes. getErrorMessage
 * returns an empty string for HTTP, EOF, socket, timeout, unknown-host and JSON syntax errors, and
 * a fixed disconnection message for ConnectException. Any other throwable yields its own message.
 * checkResponse applies the same code rules as ResponseValidator, serializing with App.getGson().
 */
package app.data.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;

import app.session.AppLogger;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ErrorMessages {

    public static String getErrorMessage(Throwable t) {
        String msg = "";
        // Branch order matters: ConnectException is a subclass of SocketException, so it must be
        // tested before the SocketException branch to get its own message.
        if (t instanceof HttpException) {

        } else if (t instanceof EOFException) {

        } else if (t instanceof ConnectException) {
            msg = "似乎已断开与互联网的连接";
        } else if (t instanceof SocketTimeoutException) {
        } else if (t instanceof SocketException) {

        } else if (t instanceof UnknownHostException) {

        } else if(t instanceof JsonSyntaxException){

        } else {
            // The result may be null when the throwable has no message. ApiException is returned
            // without logging, while other unexpected types are logged with their class name.
            msg = t.getMessage();
            if (!(t instanceof ApiException)) {
                AppLogger.getInstance().error("Toast", t.getClass().getSimpleName(),t);
            }
        }
        return msg;
    }

    public static <T extends ResponseBean> T checkResponse(T response) throws Exception {
        // Codes are checked in order: -99999 forces a logout and then throws. 33 throws with the
        // alert flag. Any other negative code throws with the alert flag and the response as JSON,
        // and zero or positive codes are returned. Example: code -5 yields an ApiException with
        // code -5, the message, the flag and the JSON.
        if (response.getCode() == -99999) {
            App.getInstance().forceLogout(response.getMsg());
            throw new ApiException(response.getCode(), response.getMsg());
        } else if (response.getCode() == 33) {
            throw new ApiException(response.getCode(), response.getMsg(), response.isAlertError());
        } else if (response.getCode() < 0) {
            Gson gson = App.getGson();
            String data = gson.toJson(response);
            throw new ApiException(response.getCode(), response.getMsg(), response.isAlertError(), data);
        } else {
            return response;
        }
    }
}
