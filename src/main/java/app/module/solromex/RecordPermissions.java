package app.module.solromex;

import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;

import app.solromex.SolroMexIdentifyRecordAudioPermission;

/**
 * The record permission of the identify screen, as SolroMexIdentifyRecordAudioPermission asks for
 * and answers it.
 */
public class RecordPermissions {

    public static void requestRecord(SolroMexIdentifyFragment fragment) {
        SolroMexIdentifyRecordAudioPermission.requestRecordPermission(fragment);
    }

    public static void onRequestResult(SolroMexIdentifyFragment fragment, int requestCode, int[] grantResults) {
        SolroMexIdentifyRecordAudioPermission.onRequestPermissionsResult(fragment, requestCode, grantResults);
    }
}
