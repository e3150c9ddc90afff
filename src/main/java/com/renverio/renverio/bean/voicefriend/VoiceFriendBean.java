/*
 * Declares an empty type with no fields, no methods and only the default constructor.
 */
package com.renverio.renverio.bean.voicefriend;

public class VoiceFriendBean {
}
