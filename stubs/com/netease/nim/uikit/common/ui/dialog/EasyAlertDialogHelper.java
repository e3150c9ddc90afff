package com.netease.nim.uikit.common.ui.dialog;

public class EasyAlertDialogHelper {
}
