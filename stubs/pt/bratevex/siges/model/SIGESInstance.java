// Stand-in for the framework's SIGES instance: a real Hibernate session over the SIGES database
// (the settings of sigesnet.properties), and datasets that read the stand-in tables through it.
package pt.bratevex.siges.model;

import model.SigesNetDataUtil;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

import pt.bratevex.dif.model.dataset.DataSet;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.siges.model.data.cse.Histalun;
import pt.bratevex.siges.model.data.cse.TableGrausCurso;
import pt.bratevex.siges.model.data.cse.TableSitProf;
import pt.bratevex.siges.model.data.sia_optico.MatriculasSiaOpt;

public class SIGESInstance implements ISIGESInstance {
	private static SIGESInstance instance;
	private final Session session;

	private SIGESInstance() {
		SessionFactory factory = new Configuration()
				.setProperty("hibernate.connection.driver_class", SigesNetDataUtil.getSetting("siges.driver"))
				.setProperty("hibernate.connection.url", SigesNetDataUtil.getSetting("siges.url"))
				.setProperty("hibernate.connection.username", SigesNetDataUtil.getSetting("siges.user"))
				.setProperty("hibernate.connection.password", SigesNetDataUtil.getSetting("siges.password"))
				.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
				.buildSessionFactory();
		session = factory.openSession();
	}

	public static synchronized SIGESInstance getInstance() {
		if (instance == null) {
			instance = new SIGESInstance();
		}
		return instance;
	}

	public Session getSession() {
		return session;
	}

	public CSE getCSE() {
		return new CSE();
	}

	public SIAOptico getSIAOptico() {
		return new SIAOptico();
	}

	public class CSE {
		public DataSet<TableSitProf> getTableSitProfDataSet() {
			return new DataSet<TableSitProf>(session, "SELECT * FROM CSE.T_TBSITPROF", "CD_SIT_PROF", TableSitProf::new);
		}

		public DataSet<TableGrausCurso> getTableGrausCursoDataSet() {
			return new DataSet<TableGrausCurso>(session, "SELECT * FROM CSE.T_TBGRAUS_CURSO", "CD_GRAU", TableGrausCurso::new);
		}

		public CSE getHistalunDAO() {
			return this;
		}

		/** The student's history row of the course in that school year, or null. */
		public Histalun getHistoricoByAlunoAndLectivoCurricular(Long cdCurso, Long cdAluno, String cdLectivo) throws DataSetException {
			return new DataSet<Histalun>(session, "SELECT * FROM CSE.T_HISTALUN", "CD_CURSO", Histalun::new).query()
					.addFilter(new Filter("CD_CURSO", FilterType.EQUALS, String.valueOf(cdCurso)))
					.addFilter(new Filter("CD_ALUNO", FilterType.EQUALS, String.valueOf(cdAluno)))
					.addFilter(new Filter("CD_LECTIVO", FilterType.EQUALS, cdLectivo)).singleValue();
		}
	}

	public class SIAOptico {
		public DataSet<MatriculasSiaOpt> getMatriculasSiaOptDataSet() {
			return new DataSet<MatriculasSiaOpt>(session, MatriculasSiaOpt.SQL, "NUMBERMATRICULA", MatriculasSiaOpt::new);
		}
	}
}
