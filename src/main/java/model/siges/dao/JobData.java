/*
 * Holder for one database job as JobHome.findAllBrokenOrFailureJobs lists it. Every value, the
 * broken flag and the failure count included, is kept as a String, so callers compare text rather
 * than numbers.
 */
package model.siges.dao;

import model.dao.ObjectData;

public class JobData extends ObjectData {

	private String description = null;
	private String job = null;
	private String lastDate = null;
	private String broken = null;
	private String failures = null;
	private String command = null;

	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getJob() { return job; }
	public void setJob(String job) { this.job = job; }
	public String getLastDate() { return lastDate; }
	public void setLastDate(String lastDate) { this.lastDate = lastDate; }
	public String getBroken() { return broken; }
	public void setBroken(String broken) { this.broken = broken; }
	public String getFailures() { return failures; }
	public void setFailures(String failures) { this.failures = failures; }
	public String getCommand() { return command; }
	public void setCommand(String command) { this.command = command; }
}
