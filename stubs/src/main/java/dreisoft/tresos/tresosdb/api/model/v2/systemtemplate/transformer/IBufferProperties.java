/* Stand-in for the host tool's configuration model API. */
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

public interface IBufferProperties {
    long getHeaderLength();

    boolean isInPlace();

    ITransformationTechnology getTransformationTechnology();
}
