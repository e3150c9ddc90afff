// Stand-in for ObjectBox (io.objectbox.Transaction), used where the native library is not served (non-x86_64): the in-memory store has no transactions; the type stays for the cursor factories' signature.
package io.objectbox;

public final class Transaction {
    private Transaction() {
    }
}
