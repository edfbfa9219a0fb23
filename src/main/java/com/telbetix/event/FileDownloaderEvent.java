/*
 * Carries one file name, which can be set and read, and no other state.
 */
package com.telbetix.event;

public class FileDownloaderEvent {

	private String fileName;

	public String getFileName() { return fileName; }
	public void setFileName(String fileName) { this.fileName = fileName; }
}
