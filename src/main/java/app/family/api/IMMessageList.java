/*
 * Request callback for IMMessage lists, inheriting NoOpRequestCallback's behaviour unchanged.
 */
package app.family.api;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.callback.NoOpRequestCallback;

import java.util.List;

public class IMMessageList extends NoOpRequestCallback<List<IMMessage>> {
}
