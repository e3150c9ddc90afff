package com.renverio.renverio.nim.custom;

/**
 * A reminder to write the couple diary: it carries no fields.
 */
public class CustomCpDiaryAttachment extends CustomAttachment {
}
