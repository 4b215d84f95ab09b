/*
 * Holds one changed ServiceCharge together with a change-type string as an immutable value whose
 * equality and hash come from both fields.
 */
package app.data.change;

import com.ixdenor.app.data.model.ServiceCharge;

public final class DocumentChange2 {
    public final ServiceCharge document;
    public final String changeType;

    public DocumentChange2(ServiceCharge document, String changeType) {
        this.document = document;
        this.changeType = changeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentChange2)) {
            return false;
        }
        DocumentChange2 documentChange2 = (DocumentChange2) obj;
        // Both fields are compared with equals, so a null document or changeType here throws
        // NullPointerException instead of returning false.
        if (!this.document.equals(documentChange2.document) || !this.changeType.equals(documentChange2.changeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as changeType + 31 * document, using the same two fields as equals
        // so that equal objects hash alike; a null field throws here too.
        return this.changeType.hashCode() + (this.document.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FirestoreDocumentChange(document=" + this.document + ", changeType=" + this.changeType + ")";
    }
}
