/* Stand-in for the host tool's configuration model API. */
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

public interface IEndToEndTransformationDescription {
    String getProfileName();

    EndToEndProfileBehaviorEnum getProfileBehavior();

    long getUpperHeaderBitsToShift();

    ITransformationTechnology getTransformationTechnology();

    boolean isMaxDeltaCounterValid();

    long getMaxDeltaCounter();

    boolean isWindowSizeValidValid();

    long getWindowSizeValid();

    boolean isWindowSizeInitValid();

    long getWindowSizeInit();

    boolean isWindowSizeInvalidValid();

    long getWindowSizeInvalid();
}
