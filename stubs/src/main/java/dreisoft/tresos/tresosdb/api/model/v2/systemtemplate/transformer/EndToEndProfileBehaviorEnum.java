/* Stand-in for the host tool's configuration model API. */
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

public enum EndToEndProfileBehaviorEnum {
    PRE_R4_2,
    R4_2
}
