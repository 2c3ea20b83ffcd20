package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/** The database jobs of SIGES (SIGES_JOBS matched to the DBA_JOBS dictionary). */
public abstract class JobHome extends DaoHome<JobData> {

	protected static final Class<JobData> DATA_OBJECT_CLASS = JobData.class;

	public abstract ArrayList<JobData> findAllBrokenOrFailureJobs() throws SQLException;
}
