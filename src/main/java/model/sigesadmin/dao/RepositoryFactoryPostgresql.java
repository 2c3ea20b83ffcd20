package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.ejb.session.MessageSessionLocal;
import model.ejb.session.MessageSessionUtil;
import model.interfaces.MessageTranslationData;

import util.sql.OrderByClause;
import util.sql.PGOrderByClause;

/**
 * A classe RepositoryFactoryPostgresql é responsável por fabricar objetos de transferência,
 * no caso a persistência será feita no Banco de dados Postgresql, delegando às classes Home
 * correspondentes.
 */

class RepositoryFactoryPostgresql implements RepositoryFactory {

	/**
	 * Função: Deletar uma definição de grupo
	 * @see #deleteGroupDefinitions(String)
	 * @see model.sigesadmin.dao.GroupDefinitionHome#deleteGroupDefinition(GroupDefinitionData)
	 */
	
	public void deleteGroupDefinition(GroupDefinitionData groupDefData) throws SQLException {
		// Each Home is a singleton fetched on every call, so this class keeps no state of its own.
		GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
		home.deleteGroupDefinition(groupDefData);
	}

	/**
	 * Função: Deletar todas as definições de um grupo, através do seu ID
	 * @see #deleteGroupDefinition(GroupDefinitionData)
	 */
	public void deleteGroupDefinitions(String groupID) throws SQLException {
		GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
		home.deleteGroupDefinitions(groupID);
	}



	/**
	 * Método que retorna todos os grupos dinâmicos, sem ordenação
	 * @see model.sigesadmin.dao.DynamicGroupHome#findAll(util.sql.OrderByClause)
	 */
	public ArrayList<DynamicGroupData> getAllDynamicGroups() throws SQLException {
		DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
		// A null OrderByClause asks for no ordering.
		return home.findAll(null);
	}

	/**
	 * Método que retorna os grupos dinâmicos imediatos
	 * @see model.sigesadmin.dao.DynamicGroupHome#findAllImmediate(String)
	 */
	public ArrayList<DynamicGroupData> getAllImmediate(String groupId) throws SQLException {
		DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
		return home.findAllImmediate(groupId);
	}

	/**
	 * Método que busca as definições do grupo expressado no argumento do parâmetro groupID,
	 * com a ordenação especificada no parâmetro orderBy
	 * @see model.sigesadmin.dao.GroupDefinitionHome#findByGroup(String, util.sql.OrderByClause)
	 */
	public ArrayList<GroupDefinitionData> getByGroup(String groupID,OrderByClause orderBy) throws SQLException {
		GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
		return home.findByGroup(groupID, orderBy);
	}

	/**
	 * Retorna o grupo dinâmico com o ID informado
	 * @see model.sigesadmin.dao.DynamicGroupHome#findByGroupID(String)
	 */
	public DynamicGroupData getDynamicByGroupID(String groupID) throws SQLException {
		DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
		return home.findByGroupID(groupID);
	}

	/**
	 * Método que retorna as definições do grupo informado
	 * @see model.sigesadmin.dao.GroupDefinitionHome#findGroupDefinition(java.lang.Short)
	 */
	public ArrayList<GroupDefinitionData> getGroupDefinition(Short groupId) throws SQLException {
		GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
		return home.findGroupDefinition(groupId);
	}
	
	/**
	 * Método que retorna a definição de grupo correspondente ao GroupDefinitionData informado
	 * @see model.sigesadmin.dao.GroupDefinitionHome#findGroupDefinitionByID(GroupDefinitionData)
	 */
	public GroupDefinitionData getGroupDefinitionByID(GroupDefinitionData groupDefData) throws SQLException {
		GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
		return home.findGroupDefinitionByID(groupDefData);
	}

	/**
	 * Método que busca um item através do ID do response profile e do ID do item,
	 * sem carregar a mensagem de descrição
	 * @return itenGroup Os dados do item
	 * @see model.sigesadmin.dao.ItensGroupDefinitionHome#findByID(String, String)
	 */
	public ItensGroupDefinitionData getItenGroupByID(String profileID,
			                                             String  itemID) throws SQLException {
	    // A null language makes the three-argument overload skip the description lookup.
	    return getItenGroupByID(profileID, itemID, null);
	}


	/**
	 * Método que busca um item através do ID do response profile e do ID do item.
	 * Se o idioma for informado, carrega também a mensagem de descrição nesse idioma.
	 * @return itenGroup Os dados do item
	 * @see model.sigesadmin.dao.ItensGroupDefinitionHome#findByID(String, String)
	 */
	public ItensGroupDefinitionData getItenGroupByID(String profileID, String itemID, String language) throws SQLException {
		ItensGroupDefinitionHome home = ItensGroupDefinitionPostgresqlHome.getHome();
		ItensGroupDefinitionData itenGroup = home.findByID(profileID, itemID);
		// If findByID found nothing, itenGroup is null. The lookup then fails inside
		// setItemDescriptionMessage and is caught there, so null is still returned.
		if(language != null && !language.equals("")) setItemDescriptionMessage(itenGroup, language);
		return itenGroup;
	}

	/**
	 * Método Responsável por buscar todos os itens dos ProfileID da lista, com a ordenação
	 * especificada, sem carregar as mensagens de descrição
	 * @see model.sigesadmin.dao.ItensGroupDefinitionHome#findByProfileID(String, OrderByClause)
	 */
	public ArrayList<ItensGroupDefinitionData> getItensGroupByProfileID(String groupsList,OrderByClause orderBy) throws SQLException {
		// A null language returns the items without description messages.
		return getItensGroupByProfileID(groupsList, null, orderBy);
	}

	/**
	 * Método Responsável por buscar todos os itens dos ProfileID da lista, com a ordenação
	 * especificada. Se o idioma for informado, carrega também a mensagem de descrição de cada item.
	 * 
	 * @see model.sigesadmin.dao.ItensGroupDefinitionHome#findByProfileID(String, OrderByClause)
	 */
	public ArrayList<ItensGroupDefinitionData> getItensGroupByProfileID(String groupsList, String language, OrderByClause orderBy) throws SQLException {
		ItensGroupDefinitionHome home = ItensGroupDefinitionPostgresqlHome.getHome();
		ArrayList<ItensGroupDefinitionData>  listItens = home.findByProfileID(groupsList, orderBy);
		// A null or empty list is returned unchanged. Each item costs its own lookup, so n items
		// mean n session creations and n getMessage calls.
		if(language != null && !language.equals("") && listItens != null && listItens.size() >0){
			ItensGroupDefinitionData itenGroup = null;
			for(int i=0;i < listItens.size();i++){
				itenGroup = listItens.get(i);
				setItemDescriptionMessage(itenGroup, language);
			}
		}
		return listItens;
	}

	/**
	 * Método que retorna o maior SetID do grupo informado
	 * @see model.sigesadmin.dao.GroupDefinitionHome#getMaxSetID(String)
	 */
	public int getMaxSetIDForGroup(String groupID) throws SQLException {
		GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
		return home.getMaxSetID(groupID);
	}

	/**
	 * Método que cria o OrderByClause para que possa ser utilizado em outro método 
	 * da classe RepositoryFactory
	 * @see util.sql.OrderByClause
	 */
	public OrderByClause getNewOrderByClause(int maxProps) {
		// This PostgreSQL-specific clause matches the SQL built by the Postgresql Homes. maxProps
		// goes to its constructor unchanged.
		return new PGOrderByClause(maxProps);  
	}


	/**
	 * Método Responsável por retornar o número de grupos dinâmicos
	 * @see model.sigesadmin.dao.DynamicGroupHome#countAll()
	 */
	public int getNumOfDynamicGroups() throws SQLException 
	{
		DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
		return home.countAll();
	}

	
	/**
	 * Método que retorna o número de definições do grupo passado como parâmetro
	 * @see model.sigesadmin.dao.GroupDefinitionHome#countByGroupID(String)
	 */
	public int getNumOfGroupDefByGroupID(String groupID) throws SQLException {
		GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
		return home.countByGroupID(groupID);
	}


	/**
	 * Método que retorna o número de itens dos ProfileID da lista passada como parâmetro
	 * @see model.sigesadmin.dao.ItensGroupDefinitionHome#countByProfileID(String)
	 */
	public int getNumOfItensByProfileID(String groupsList) throws SQLException {
		ItensGroupDefinitionHome home = ItensGroupDefinitionPostgresqlHome.getHome();
		// groupsList uses the same comma-separated format as the find methods; null or empty
		// counts every row.
		return home.countByProfileID(groupsList);
	}


	/**
	 * Método Responsável por executar a inserção de uma definição de grupo através do objeto
	 * GroupDefinitionData que é passado como parâmetro do método.
	 * @see model.sigesadmin.dao.GroupDefinitionHome#createGroupDefinition(GroupDefinitionData)
	 * @see model.sigesadmin.dao.GroupDefinitionData
	 */
	public void insertGroupDefinition(GroupDefinitionData groupDefData) throws SQLException {
		GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
		home.createGroupDefinition(groupDefData);
	}
	
	/**
	 * Método Responsável por criar um grupo dinâmico a partir do ID do grupo e do ID do profile
	 * @see model.sigesadmin.dao.DynamicGroupHome#createDynamicGroup(String, String)
	 * @see model.sigesadmin.dao.DynamicGroupData
	 */
	public DynamicGroupData newDynamicGroup(String groupID, String profileID) throws SQLException {
		DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
		return home.createDynamicGroup(groupID, profileID);
	}


	/**
	 * Método Responsável por deletar um grupo dinâmico pelo seu ID
	 * @see model.sigesadmin.dao.DynamicGroupHome#deleteDynamicGroup(String)
	 */
	public void removeDynamicGroup(String groupID) throws SQLException {
		DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
		home.deleteDynamicGroup(groupID);
	}


	/**
	 * Carrega no item a mensagem de descrição no idioma informado, ou vazio se não
	 * houver mensagem. Erros são apenas registrados.
	 * @param itenGroup Item cuja mensagem de descrição será carregada
	 * @param lang Idioma da mensagem
	 */
	private void setItemDescriptionMessage(ItensGroupDefinitionData itenGroup,String lang){
		try {
		    // A new session is created for each item. Any exception, including one from a null
		    // item, is printed and swallowed. The item then keeps whatever description it had, and
		    // the caller never sees the failure.
		    MessageSessionLocal mesLoc = MessageSessionUtil.getLocalHome().create();
	    	// The provider ID becomes the Short and the message ID the Long that getMessage takes.
	    	MessageTranslationData mes =mesLoc.getMessage(new Short(itenGroup.getProviderID()),
	    													lang,
	    													new Long(itenGroup.getDescriptionMessageID()));
	    	// A missing translation yields an empty string rather than null.
	    	itenGroup.setDescriptionMessage(mes != null ? mes.getMessageText() : "");
		} catch(Exception e) {
		    e.printStackTrace();
		}
	}


	/**
	 * Método Responsável por atualizar dados na tabela grupo dinâmico
	 * a lista de parâmetros começa pelo ID do grupo
	 * @see model.sigesadmin.dao.DynamicGroupHome#updateDynamicGroup(String, String, String, String, String)
	 */
	public void updateDynamicGroup(String groupID, String profileID, String startDate, String endDate, String immediate) throws SQLException {
		DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
		// The arguments are passed through in the same order, starting with groupID.
		home.updateDynamicGroup(groupID, profileID, startDate, endDate, immediate);
	}
	
	
	/**
	 * Método Responsável por atualizar dados na tabela definição de grupo
	 * @see model.sigesadmin.dao.GroupDefinitionHome#updateGroupDefinition(GroupDefinitionData, GroupDefinitionData)
	 */
	public void updatesGroupDefinition(GroupDefinitionData newValueData, GroupDefinitionData oldValues) throws SQLException {
		GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
		// The old values are passed to the Home alongside the new ones, unchanged.
		home.updateGroupDefinition(newValueData, oldValues);
	}
}
