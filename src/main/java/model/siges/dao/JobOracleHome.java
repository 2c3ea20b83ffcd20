/*
 * Lists scheduled database jobs that are broken or have failures, through a single instance built
 * in the static initializer and returned by getHome. The one query joins SIGES_JOBS with DBA_JOBS,
 * and the inherited curListRowsData maps the rows.
 */
package model.siges.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

public class JobOracleHome extends JobHome
{
	
	private static JobOracleHome instance = null;
	
	static
	{
		instance = new JobOracleHome();
	}
	
	public static JobOracleHome getHome()
	{
		return instance;
	}
	
	/**
	 * Rows are paired when J.WHAT contains SJ.JOB_ID as a substring, so one DBA job can match more
	 * than one SIGES_JOBS row if one JOB_ID is contained in another. A job is kept when BROKEN is
	 * anything but 'N' or FAILURES is above zero.
	 */
	private final String Q_FIND_ALL_BROKEN =
		"SELECT SJ.JOB_DESCRIPTION AS Description,"
		+ "  J.SCHEMA_USER || '.' || SJ.JOB_ID || '(' || J.JOB || ')' AS Job,"
		+ "  J.LAST_DATE AS LastDate,"
		+ "  J.BROKEN AS Broken,"
		+ "  J.FAILURES AS Failures,"
		+ "  SJ.COMANDO AS Command"
		+ " FROM SIGES_JOBS SJ, DBA_JOBS J "
		+ " WHERE INSTR(J.WHAT, SJ.JOB_ID) > 0 "
		+ " AND (BROKEN <> 'N' OR FAILURES > 0) ";
	
	public JobOracleHome()
	{
		
	}
	
	@Override
	public ArrayList<JobData> findAllBrokenOrFailureJobs() throws SQLException
	{
		ArrayList<JobData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try
		{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_ALL_BROKEN);
			
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		}
		finally
		{
			try
			{
				if(prepStat != null)
				{
					prepStat.close();
				}
			}
			catch(Throwable t)
			{
			}
			try
			{
				if(conn != null)
				{
					conn.close();
				}
			}
			catch(Throwable t)
			{
			}
		}
		return res;
	}
}
