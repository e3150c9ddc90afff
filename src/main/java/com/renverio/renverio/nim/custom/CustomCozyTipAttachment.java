package com.renverio.renverio.nim.custom;

/**
 * The tip shown at the start of a matched chat: it carries no fields.
 */
public class CustomCozyTipAttachment extends CustomAttachment {
}
