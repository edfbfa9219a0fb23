package it.zenviro.comp;

/**
 * A component whose data an update service of the server reads and writes.
 */
public interface UpdaterComponent {

	String getServiceInstanceId();

	void setServiceInstanceId(String serviceInstanceId);

	String getCgr();

	String getUpdSvc();

	String getUpdPar();

	String getUpdExt();
}
