/*
 * Immutable holder of the enrolment keys a session works on: year, matricula number, course,
 * student, anoSemestre and the autorizaEnvioWSCGD flag.
 */
package tasks.sianet.data;

/**
 * The student's enrolment (matricula) a session works on.
 */
public class SessionMatricula {

	private final String cdLectivo;
	private final Long cdMatricula;
	private final Integer cdCurso;
	private final Long cdAluno;
	private final Integer anoSemestre;
	/**
	 * A primitive boolean, so this flag can never be null, unlike the other fields.
	 */
	private final boolean autorizaEnvioWSCGD;

	/**
	 * Stores the arguments as given, without checks, so any of the boxed ones may be null.
	 */
	public SessionMatricula(String cdLectivo, Long cdMatricula, Integer cdCurso, Long cdAluno, Integer anoSemestre, boolean autorizaEnvioWSCGD) {
		this.cdLectivo = cdLectivo;
		this.cdMatricula = cdMatricula;
		this.cdCurso = cdCurso;
		this.cdAluno = cdAluno;
		this.anoSemestre = anoSemestre;
		this.autorizaEnvioWSCGD = autorizaEnvioWSCGD;
	}

	public String getCdLectivo() { return cdLectivo; }
	public Long getCdMatricula() { return cdMatricula; }
	public Integer getCdCurso() { return cdCurso; }
	public Long getCdAluno() { return cdAluno; }
	public Integer getAnoSemestre() { return anoSemestre; }
	public boolean getAutorizaEnvioWSCGD() { return autorizaEnvioWSCGD; }
}
