-- Schema of the repository database (PostgreSQL): group definitions, their items, dynamic groups
-- and the message translations the items' descriptions are read from.
CREATE SCHEMA IF NOT EXISTS sigesnet;

CREATE TABLE IF NOT EXISTS sigesnet.groupDefinition (
  groupID integer,
  profileID integer,
  itemID integer,
  setID integer,
  value varchar(4000),
  endValue varchar(4000),
  PRIMARY KEY (groupID, profileID, itemID, setID)
);

CREATE TABLE IF NOT EXISTS sigesnet.itensGroupDefinition (
  profileID integer,
  itemID integer,
  descriptionMessageID bigint,
  providerID smallint,
  PRIMARY KEY (profileID, itemID)
);

CREATE TABLE IF NOT EXISTS sigesnet.dynamicGroup (
  groupID integer,
  profileID integer,
  startDate timestamp,
  endDate timestamp,
  immediate char(1),
  PRIMARY KEY (groupID)
);

CREATE TABLE IF NOT EXISTS sigesnet.messageTranslation (
  providerID smallint,
  messageID bigint,
  language varchar(10),
  messageText varchar(4000),
  PRIMARY KEY (providerID, messageID, language)
);
