/*
 * Checks that JobOracleHome.findAllBrokenOrFailureJobs returns the broken job and the failing job
 * but not the healthy one. Each job has rows in both SIGES.SIGES_JOBS and DBA_JOBS, linked by the
 * procedure name in WHAT.
 */
package model.siges.dao;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import testutil.SigesDb;

public class JobOracleHomeTest {

	@Test
	public void listsBrokenAndFailingJobsOnly() throws Exception {
		String cols = "JOB,SCHEMA_USER,LAST_DATE,BROKEN,FAILURES,WHAT";
		// Each entry is {job number, BROKEN, FAILURES}; job 4003 is neither broken nor failing.
		for (Object[] j : new Object[][] { { 4001, "Y", 0 }, { 4002, "N", 3 }, { 4003, "N", 0 } }) {
			SigesDb.insert("SIGES.SIGES_JOBS", "JOB_ID,JOB_DESCRIPTION,COMANDO", "J" + j[0] + "_RUN", "Job " + j[0], "cmd" + j[0]);
			SigesDb.insert("DBA_JOBS", cols, j[0], "SIGES", null, j[1], j[2], "begin J" + j[0] + "_RUN; end;");
		}
		List<String> res = new ArrayList<String>();
		for (JobData d : JobOracleHome.getHome().findAllBrokenOrFailureJobs()) {
			if (d.getDescription().startsWith("Job 400")) {
				res.add(d.getJob() + " " + d.getBroken() + " " + d.getFailures() + " " + d.getCommand());
			}
		}
		// The rows are sorted before comparing, so the result order does not matter; each job is
		// shown as schema.procedure(number) together with its command from SIGES_JOBS.
		res.sort(null);
		assertEquals(List.of("SIGES.J4001_RUN(4001) Y 0 cmd4001", "SIGES.J4002_RUN(4002) N 3 cmd4002"), res);
	}
}
