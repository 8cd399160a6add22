/* Stand-in for the host tool's configuration model API. */
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

public interface IBswModuleEntry {
    String getShortName();
}
