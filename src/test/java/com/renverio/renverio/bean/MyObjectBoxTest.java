/*
 * Opens a store from MyObjectBox under its own name, puts one GlobalConfigBean with id 7, and
 * reads it back by that id. It then closes and deletes the store.
 */
package com.renverio.renverio.bean;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The app's ObjectBox model (the hand-written MyObjectBox) opens a store that keeps its entities. */
@RunWith(RobolectricTestRunner.class)
public class MyObjectBoxTest {

    @Test
    public void storeOpenedAsTheAppDoesKeepsAnEntity() {
        BoxStore store = MyObjectBox.builder().androidContext(RuntimeEnvironment.getApplication()).name("test-store").build();
        try {
            Box<GlobalConfigBean> box = store.boxFor(GlobalConfigBean.class);
            GlobalConfigBean config = new GlobalConfigBean();
            config.set_id(7);
            box.put(config);
            assertEquals(1, box.count());
            assertEquals(7, box.get(7).get_id());
        } finally {
            // ObjectBox deletes a store's files only once it is closed, so close comes first, in
            // finally, so the files go even when an assertion fails.
            store.close();
            store.deleteAllFiles();
        }
    }
}
