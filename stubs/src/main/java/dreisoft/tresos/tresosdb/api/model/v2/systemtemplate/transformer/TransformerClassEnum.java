/* Stand-in for the host tool's configuration model API. */
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

public enum TransformerClassEnum {
    SERIALIZER,
    SAFETY,
    SECURITY,
    CUSTOM;

    public String getStringValue() {
        return name();
    }
}
