/*
 * Carries one web message as either a string or a byte array, together with an ItemAdapter array,
 * and records which form it holds in dataType (0 for string, 1 for bytes). getData returns the
 * string only when the payload was built with one. Otherwise checkType throws
 * IllegalStateException naming both types; for example, a byte payload read as a string reports
 * "ArrayBuffer expected, but got String".
 */
package app.webview;

import java.util.Objects;

public class WebMessagePayload {
    private final byte[] byteData;
    private final int dataType;
    private final ItemAdapter[] ports;
    private final String stringData;

    public WebMessagePayload(String str, ItemAdapter[] itemAdapterArr) {
        this.stringData = str;
        this.byteData = null;
        this.ports = itemAdapterArr;
        this.dataType = 0;
    }

    public WebMessagePayload(byte[] bArr, ItemAdapter[] itemAdapterArr) {
        // Only this byte-array constructor rejects null; the string constructor accepts a null
        // string.
        Objects.requireNonNull(bArr);
        this.byteData = bArr;
        this.stringData = null;
        this.ports = itemAdapterArr;
        this.dataType = 1;
    }

    private void checkType(int i) {
        if (i != this.dataType) {
            throw new IllegalStateException("Wrong data accessor type detected. " + typeName(this.dataType) + " expected, but got " + typeName(i));
        }
    }

    private String typeName(int i) {
        return i != 0 ? i != 1 ? "Unknown" : "ArrayBuffer" : "String";
    }

    public String getData() {
        checkType(0);
        return this.stringData;
    }
}
